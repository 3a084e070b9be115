/*
 * Scenes an upload belongs to; MultiPutObjectManager maps each one to a key folder.
 */
package com.obvelor.qxl.common.oss.models;

/**
 * 场景
 */
public enum PictureAction {
    FACE, FUN, QUESTION, NEWS, COLLEGE
}
