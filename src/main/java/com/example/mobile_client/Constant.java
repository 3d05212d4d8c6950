/*
 * Shared names for four columns, with values running from "First" to "Fourth".
 */
package com.example.mobile_client;

public class Constant {
    public static final String SECOND_COLUMN = "Second";
    public static final String THIRD_COLUMN = "Third";
    public static final String FOURTH_COLUMN = "Fourth";
    public static final String FIRST_COLUMN = "First";
}
