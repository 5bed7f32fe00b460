package com.quarevio.paytool.controller.agency.bean;

/**
 * Reply of phoneMobile/scoreNum; it is only handed on, no field is read.
 */
public class ScoreNumBean {
}
