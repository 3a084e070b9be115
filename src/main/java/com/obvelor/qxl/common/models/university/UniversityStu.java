package com.obvelor.qxl.common.models.university;

import com.obvelor.qxl.common.models.User;

/**
 *大学生
 */

public class UniversityStu extends User {

}
