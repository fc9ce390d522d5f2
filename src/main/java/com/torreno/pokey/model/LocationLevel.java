/*
 * Describes one location level by its name, mandatory flag, input kind, dependence on the previous
 * level and a format label. From the input kind it derives whether the level is shown as a
 * spinner, and which kind of spinner.
 */
package com.torreno.pokey.model;

public class LocationLevel {
    /**
     * The input kinds that the spinner checks compare against, ignoring case. FREE is neither
     * SELECT nor BOTH, so an input of FREE, or the empty starting value, makes all three checks
     * false.
     */
    public static final String SELECT = "SELECT";
    public static final String BOTH = "BOTH";
    public static final String FREE = "FREE";

    private String name;
    private boolean mandatory;
    private String input;
    private boolean valueDependOnPrevious;
    private String labelForFormat;

    public LocationLevel() {
        setName("");
        setMandatory(false);
        setInput("");
        setValueDependOnPrevious(false);
        setLabelForFormat("");
    }

    /**
     * True for SELECT or BOTH in any case. For example, input "both" makes isSpinner and
     * isBothSpinner true and isSelectSpinner false. Input must not be null, because
     * equalsIgnoreCase is called on it.
     */
    public boolean isSpinner() {
        return this.getInput().equalsIgnoreCase(SELECT) || this.getInput().equalsIgnoreCase(BOTH);
    }

    public boolean isSelectSpinner() {
        return this.getInput().equalsIgnoreCase(SELECT);
    }

    public boolean isBothSpinner() {
        return this.getInput().equalsIgnoreCase(BOTH);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public boolean isValueDependOnPrevious() {
        return valueDependOnPrevious;
    }

    public void setValueDependOnPrevious(boolean valueDependOnPrevious) {
        this.valueDependOnPrevious = valueDependOnPrevious;
    }

    public String getLabelForFormat() {
        return labelForFormat;
    }

    public void setLabelForFormat(String labelForFormat) {
        this.labelForFormat = labelForFormat;
    }
}
