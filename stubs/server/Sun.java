// Part of the stand-in server (stubs/server): the sun's daily times for a place and a UTC date, after
// NOAA's solar equations (declination and equation of time from the Julian century), refined by
// evaluating them again at each event's own time.
package server;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

public final class Sun {
    /** Zenith angles: sunrise/sunset (with refraction and the sun's radius), civil, nautical, astronomical. */
    public static final double RISE = 90.833, CIVIL = 96, NAUTICAL = 102, ASTRONOMICAL = 108;

    public final LocalDate date;
    public final double lat, lng;

    public Sun(LocalDate date, double lat, double lng) {
        this.date = date;
        this.lat = lat;
        this.lng = lng;
    }

    /** Solar noon in minutes after 00:00 UTC of the date. */
    public double noon() {
        double minutes = 720 - 4 * lng;
        for (int i = 0; i < 3; i++) {
            minutes = 720 - 4 * lng - equationOfTime(century(minutes));
        }
        return minutes;
    }

    /**
     * Minutes after 00:00 UTC at which the sun's centre crosses the zenith angle, in the morning
     * (rising) or the evening; NaN when it does not cross it that day (polar day or night).
     */
    public double event(double zenith, boolean rising) {
        double minutes = noon();
        for (int i = 0; i < 4; i++) {
            double t = century(minutes);
            double decl = Math.toRadians(declination(t));
            double phi = Math.toRadians(lat);
            double cosH = (Math.cos(Math.toRadians(zenith)) - Math.sin(phi) * Math.sin(decl)) / (Math.cos(phi) * Math.cos(decl));
            if (cosH < -1 || cosH > 1) {
                return Double.NaN;
            }
            double hourAngle = Math.toDegrees(Math.acos(cosH));
            double noon = 720 - 4 * lng - equationOfTime(t);
            minutes = rising ? noon - 4 * hourAngle : noon + 4 * hourAngle;
        }
        return minutes;
    }

    /** Whether the sun stays above the horizon all day (where event(RISE, ...) is NaN). */
    public boolean polarDay() {
        return Math.abs(lat - declination(century(noon()))) < 90;
    }

    /** The instant the given minutes after 00:00 UTC of the date stand for. */
    public OffsetDateTime at(double minutes) {
        return date.atStartOfDay().atOffset(ZoneOffset.UTC).plusSeconds(Math.round(minutes * 60));
    }

    /** Julian centuries since J2000.0 at the given minutes after 00:00 UTC of the date. */
    public double century(double minutes) {
        double julianDay = date.toEpochDay() + 2440587.5 + minutes / 1440.0;
        return (julianDay - 2451545.0) / 36525.0;
    }

    /** The sun's declination in degrees. */
    public static double declination(double t) {
        double lambda = Math.toRadians(apparentLongitude(t));
        return Math.toDegrees(Math.asin(Math.sin(Math.toRadians(obliquity(t))) * Math.sin(lambda)));
    }

    /** Equation of time in minutes (apparent minus mean solar time). */
    public static double equationOfTime(double t) {
        double epsilon = Math.toRadians(obliquity(t));
        double l0 = Math.toRadians(meanLongitude(t));
        double m = Math.toRadians(meanAnomaly(t));
        double e = 0.016708634 - t * (0.000042037 + 0.0000001267 * t);
        double y = Math.pow(Math.tan(epsilon / 2), 2);
        double eq = y * Math.sin(2 * l0) - 2 * e * Math.sin(m) + 4 * e * y * Math.sin(m) * Math.cos(2 * l0)
                - 0.5 * y * y * Math.sin(4 * l0) - 1.25 * e * e * Math.sin(2 * m);
        return 4 * Math.toDegrees(eq);
    }

    static double meanLongitude(double t) {
        double l0 = (280.46646 + t * (36000.76983 + t * 0.0003032)) % 360;
        return l0 < 0 ? l0 + 360 : l0;
    }

    static double meanAnomaly(double t) {
        return 357.52911 + t * (35999.05029 - 0.0001537 * t);
    }

    static double apparentLongitude(double t) {
        double m = Math.toRadians(meanAnomaly(t));
        double center = Math.sin(m) * (1.914602 - t * (0.004817 + 0.000014 * t))
                + Math.sin(2 * m) * (0.019993 - 0.000101 * t) + Math.sin(3 * m) * 0.000289;
        double omega = Math.toRadians(125.04 - 1934.136 * t);
        return meanLongitude(t) + center - 0.00569 - 0.00478 * Math.sin(omega);
    }

    static double obliquity(double t) {
        double mean = 23 + (26 + (21.448 - t * (46.815 + t * (0.00059 - t * 0.001813))) / 60) / 60;
        return mean + 0.00256 * Math.cos(Math.toRadians(125.04 - 1934.136 * t));
    }
}
