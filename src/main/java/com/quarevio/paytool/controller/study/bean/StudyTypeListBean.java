package com.quarevio.paytool.controller.study.bean;

/**
 * Reply of phoneMobile/studyTypeList; it is only handed on, no field is read.
 */
public class StudyTypeListBean {
}
