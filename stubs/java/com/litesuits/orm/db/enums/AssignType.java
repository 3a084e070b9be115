// Stand-in for android-lite-orm's AssignType (not served by Maven): who assigns a primary key value.
package com.litesuits.orm.db.enums;

public enum AssignType {
    /** The entity carries its own key. */
    BY_MYSELF,
    /** SQLite assigns the key on insert (INTEGER PRIMARY KEY AUTOINCREMENT). */
    AUTO_INCREMENT
}
