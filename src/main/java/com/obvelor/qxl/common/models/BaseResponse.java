/*
 * Marker interface with no methods; implementing it only adds the type.
 */
package com.obvelor.qxl.common.models;

public interface BaseResponse {
}
