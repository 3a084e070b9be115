/*
 * Copies a CharacterType's id, name, instruction, suitable field and suitable vocational so the
 * values can travel between screens as a Parcelable. The copy constructor fills it from the
 * database model, writeToParcel flattens it, and CREATOR rebuilds it through the Parcel
 * constructor. Both sides must handle the same five fields in the same order.
 */
package com.obvelor.qxl.home.charactertest.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.obvelor.qxl.common.db.models.CharacterType;

/**
 * A character type handed to the result screen as a Parcelable under "character_type".
 */
public class CharacterTypeItem implements Parcelable {

    private int id;
    private String name;
    private String instruction;
    private String suitableField;
    private String suitableVocational;

    /**
     * Takes a snapshot of the five values, so later changes to type are not seen here; a null type
     * throws NullPointerException at the first getter call.
     */
    public CharacterTypeItem(CharacterType type) {
        this.id = type.getId();
        this.name = type.getName();
        this.instruction = type.getInstruction();
        this.suitableField = type.getSuitableField();
        this.suitableVocational = type.getSuitableVocational();
    }

    /**
     * Reads in exactly the order writeToParcel writes: one int, then four strings. Reordering
     * either side shifts every later value into the wrong field.
     */
    protected CharacterTypeItem(Parcel in) {
        id = in.readInt();
        name = in.readString();
        instruction = in.readString();
        suitableField = in.readString();
        suitableVocational = in.readString();
    }

    public static final Creator<CharacterTypeItem> CREATOR = new Creator<CharacterTypeItem>() {
        @Override
        public CharacterTypeItem createFromParcel(Parcel in) {
            return new CharacterTypeItem(in);
        }

        @Override
        public CharacterTypeItem[] newArray(int size) {
            return new CharacterTypeItem[size];
        }
    };

    /**
     * 0 tells the Parcel machinery that none of the written values are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(instruction);
        dest.writeString(suitableField);
        dest.writeString(suitableVocational);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getInstruction() {
        return instruction;
    }

    public String getSuitableField() {
        return suitableField;
    }

    public String getSuitableVocational() {
        return suitableVocational;
    }
}
