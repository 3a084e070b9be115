package com.obvelor.qxl.common.models.hignSchool;

import com.obvelor.qxl.common.models.User;

/**
 * 高中
 */
public class HighSchStu extends User {
}
