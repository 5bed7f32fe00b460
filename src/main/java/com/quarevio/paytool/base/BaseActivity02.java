package com.quarevio.paytool.base;

/**
 * The base class under its second name (one screen uses it); it behaves as BaseActivity.
 */
public abstract class BaseActivity02 extends BaseActivity {
}
