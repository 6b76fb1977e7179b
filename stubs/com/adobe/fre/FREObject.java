// Stand-in for the AIR runtime's Java API (com.adobe.fre), which no registry serves: an
// ActionScript value handed to a function; here only strings.
package com.adobe.fre;

public class FREObject {
    private final String value;

    private FREObject(String value) {
        this.value = value;
    }

    public static FREObject newObject(String value) {
        return new FREObject(value);
    }

    /**
     * Never throws here; AIR's getAsString declares checked exceptions.
     */
    public String getAsString() {
        return value;
    }
}
