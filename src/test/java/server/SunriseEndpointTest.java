package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import alarmclock.alarm.myclockfree.reminder.models.responses.SunriseData;
import alarmclock.alarm.myclockfree.reminder.models.responses.SunriseResponse;
import alarmclock.alarm.myclockfree.reminder.utils.AlarmUtils;

import app.core.utils.App;

import java.net.URI;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

/** The sunrise service of the stand-in, asked through AlarmUtils' own client. */
@RunWith(RobolectricTestRunner.class)
public class SunriseEndpointTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.startOnce(URI.create(App.serverUrl()).getPort());
    }

    public static Response<SunriseResponse> ask(String lat, String lng, String date) throws Exception {
        Map<String, String> params = Map.of("lat", lat, "lng", lng, "date", date, "formatted", "0");
        return AlarmUtils.RetrofitClient.getRetrofit().create(AlarmUtils.RequestAPI.class).findServer(params).execute();
    }

    public static void near(String expected, String actual) {
        long seconds = Duration.between(OffsetDateTime.parse(expected), OffsetDateTime.parse(actual)).abs().getSeconds();
        assertTrue(expected + " vs " + actual, seconds <= 120);
    }

    @Test
    public void londonAtMidsummer() throws Exception {
        SunriseData day = ask("51.5074", "-0.1278", "2024-06-21").body().getResults();
        near("2024-06-21T03:43:00+00:00", day.getSunrise());
        near("2024-06-21T20:21:00+00:00", day.getSunset());
        near("2024-06-21T12:02:00+00:00", day.getSolarNoon());
        assertTrue(day.getCivilTwilightBegin().compareTo(day.getSunrise()) < 0);
        assertTrue(day.getNauticalTwilightBegin().compareTo(day.getCivilTwilightBegin()) < 0);
        // At 51.5°N in June the sun never sinks 18° below the horizon.
        assertEquals("1970-01-01T00:00:01+00:00", day.getAstronomicalTwilightBegin());
    }

    @Test
    public void badPlaceOrDateIsRefused() throws Exception {
        Response<SunriseResponse> place = ask("north", "0", "2024-06-21");
        assertEquals(400, place.code());
        assertNull(place.body());
        assertEquals(400, ask("10", "0", "21/06/2024").code());
    }
}
