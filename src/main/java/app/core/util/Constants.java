/*
 * Fixed values for the purchase flag, the time period labels and the solar event names.
 */
package app.core.util;

import app.core.common.shared.PrefKeys;

public final class Constants {
    /** The purchase flag: a purchased app shows no ads. */
    public static final String PREF_KEY = PrefKeys.APP_PURCHASED;

    /**
     * Index 0 is AM and index 1 is PM, the same order as AlarmConstants.AM_PM.
     */
    public static final String[] PERIODS = {"AM", "PM"};

    /** The solar events, in the order of the sunrise service's result fields. */
    public static final String[] SOLAR_TYPES = {"Sunrise", "Solar Noon", "Sunset",
            "Civil Twilight Begin", "Civil Twilight End", "Nautical Twilight Begin",
            "Nautical Twilight End", "Astronomical Twilight Begin", "Astronomical Twilight End"};
}
