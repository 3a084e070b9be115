/*
 * Adds submitting a phone-number change, taking phone, newPhone and code, to the
 * RegisterFirstPresenter operations.
 */
package com.obvelor.qxl.me.changetel.contract;

import com.obvelor.qxl.me.register.contracts.RegisterFirstPresenter;

public interface ChangeTelContract extends RegisterFirstPresenter{
    void submitChange(String phone, String newPhone, String code);
}
