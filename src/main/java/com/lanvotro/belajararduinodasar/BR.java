package com.lanvotro.belajararduinodasar;

/**
 * IDs for the variables in the 'data' tag of the layout xml files.
 */
public class BR {
    /**
     * The variable to access all variables in the Data Binding Layout
     */
    public static final int _all = 0;
}
