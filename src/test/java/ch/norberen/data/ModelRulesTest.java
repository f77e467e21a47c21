/*
 * Robolectric tests of rules kept inside the model classes, each model either parsed from JSON
 * with the manager's Gson or assembled through setters. building() writes a week schedule JSON
 * with one closed day and optional holidays. The tests check isOpen for tomorrow against that week
 * and against holidays placed around the current time. They also cover fee status from due and
 * paid amounts, the splitting of bracketed list strings in libraries, and the cards and identity
 * rows built from a student account and a staff account.
 */
package ch.norberen.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ch.norberen.data.extension.PojoStudientAccountExtKt;
import ch.norberen.data.objects.MultiServicesCard;
import ch.norberen.data.objects.MultiServicesCardFaculty;
import ch.norberen.data.objects.MultiServicesCardKt;
import ch.norberen.data.objects.MultiServicesCardType;
import ch.norberen.data.pojo.PojoBuilding;
import ch.norberen.data.pojo.PojoFee;
import ch.norberen.data.pojo.PojoLibrary;
import ch.norberen.data.pojo.PojoStudientAccount;
import ch.norberen.fragment.unipass.CardIdentityRow;

/** The rules the screens rest on, inside the models: opening hours, fee status, library lists, cards. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModelRulesTest {

    /**
     * An active day from 08:00 to 20:00 that is not all day; DAY_CLOSED sets isActive to false and
     * gives no hours.
     */
    private static final String DAY_OPEN = "{\"isActive\":true,\"timeFrom\":\"1970-01-01 08:00:00\",\"timeTill\":\"1970-01-01 20:00:00\",\"isAllDay\":false}";
    private static final String DAY_CLOSED = "{\"isActive\":false}";

    @Before
    public void setUp() {
        // parse goes through getInstance, so the manager must be set up first.
        UNIGEDataManager.setup(RuntimeEnvironment.getApplication());
    }

    /**
     * Uses the manager's Gson so that field names and date formats match how the app parses the
     * same JSON.
     */
    private static <T> T parse(String json, Class<T> type) {
        return UNIGEDataManager.getInstance().getGson().fromJson(json, type);
    }

    /** A building open every day but the given one, with an optional holiday. */
    private static PojoBuilding building(int closedDay, String holidaysJSON) {
        StringBuilder schedule = new StringBuilder("{");
        String[] days = {"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"};
        // Runs from Calendar.SUNDAY (1) to SATURDAY (7), with days[day - 1] giving the key and a
        // comma before every day but Sunday; closedDay = Calendar.TUESDAY (3) yields
        // "tuesday":{"isActive":false} and DAY_OPEN for the other six days.
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
            schedule.append(day == Calendar.SUNDAY ? "" : ",").append('"').append(days[day - 1]).append("\":")
                    .append(day == closedDay ? DAY_CLOSED : DAY_OPEN);
        }
        // Built through setters only, with no Realm write involved.
        PojoBuilding building = new PojoBuilding();
        building.setSchedulesJSON(schedule.append('}').toString());
        building.setHolidaysJSON(holidaysJSON);
        return building;
    }

    @Test
    public void buildingOpeningFollowsItsWeekAndHolidays() {
        // Wraps to the next weekday: Saturday 7 gives 7 % 7 + 1 = 1, Sunday, and Wednesday 4 gives
        // 5, Thursday; closing the day after keeps tomorrow open without the week being fully
        // open.
        int tomorrow = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) % 7 + 1;
        int afterTomorrow = tomorrow % 7 + 1;
        assertTrue(building(afterTomorrow, null).isOpen(tomorrow));
        assertFalse(building(tomorrow, null).isOpen(tomorrow));

        SimpleDateFormat format = new SimpleDateFormat(UNIGEDataManager.DATE_FORMAT);
        long now = System.currentTimeMillis();
        // Spans from one hour ago (3,600,000 ms) to eight days ahead (691,200,000 ms), so it
        // covers tomorrow whatever the weekday and the building must be shut.
        String thisWeek = "[{\"start_date\":\"" + format.format(new Date(now - 3600_000L)) + "\",\"end_date\":\""
                + format.format(new Date(now + 8 * 24 * 3600_000L)) + "\"}]";
        // Ends one hour ago, so the holiday no longer covers tomorrow and the building stays open.
        String lastWeek = "[{\"start_date\":\"" + format.format(new Date(now - 8 * 24 * 3600_000L)) + "\",\"end_date\":\""
                + format.format(new Date(now - 3600_000L)) + "\"}]";
        assertFalse(building(afterTomorrow, thisWeek).isOpen(tomorrow));
        assertTrue(building(afterTomorrow, lastWeek).isOpen(tomorrow));
    }

    @Test
    public void feeStatusComparesDueAndPaidAmounts() {
        // Equal amounts give paid, a higher paid amount gives too much paid, and a lower one gives
        // not paid.
        assertEquals(PojoFee.STATUS_PAID, parse("{\"dueAmount\":500.0,\"payedAmount\":500.0}", PojoFee.class).getStatus());
        assertEquals(PojoFee.STATUS_TOO_MUCH_PAID, parse("{\"dueAmount\":500.0,\"payedAmount\":650.0}", PojoFee.class).getStatus());
        assertEquals(PojoFee.STATUS_NOT_PAID, parse("{\"dueAmount\":500.0,\"payedAmount\":100.0}", PojoFee.class).getStatus());
    }

    @Test
    public void libraryListColumnsAreBracketedCommaLists() {
        // These columns hold square-bracketed, comma-separated lists without quotes; the getters
        // split on commas only, so the phone number keeps its spaces.
        PojoLibrary library = parse("{\"emailsJSON\":\"[info@lib.example,pret@lib.example]\",\"phonesJSON\":\"[+41 22 000 00 00]\","
                + "\"equipmentsJSON\":\"[Wi-Fi,Scanner,Casiers]\"}", PojoLibrary.class);
        assertEquals(Arrays.asList("info@lib.example", "pret@lib.example"), library.getEmails());
        assertEquals(Arrays.asList("+41 22 000 00 00"), library.getPhones());
        assertEquals(Arrays.asList("Wi-Fi", "Scanner", "Casiers"), library.getEquipements());
    }

    @Test
    public void accountGivesIdentityLibraryAndMealCards() {
        Application app = RuntimeEnvironment.getApplication();
        PojoStudientAccount student = parse("{\"identifier\":\"u1\",\"card\":{\"studentNumber\":\"21-345-678\",\"lastName\":\"Rochat\","
                + "\"firstName\":\"Camille\",\"birth\":\"2003-04-12\",\"gender\":\"F\",\"libraryCode\":\"UNIGE0042\","
                + "\"trw1\":\"ETUDIANT\",\"trw2\":\"No. 21-345-678\",\"trw3\":\"Faculté SCIENCES\",\"trw4\":\"Semestre 3\"},"
                + "\"qr_codes\":[{\"id\":\"q0\",\"event_id\":3,\"content\":\"other\"},{\"id\":\"q1\",\"event_id\":7,\"content\":\"MEAL-42\"}]}",
                PojoStudientAccount.class);

        // Three cards come from one account: identity, library (from libraryCode) and meal (from
        // the QR entry whose event_id is 7; the entry with event_id 3 is not used).
        List<MultiServicesCard> cards = PojoStudientAccountExtKt.multiServicesCards(student, app);
        assertEquals(3, cards.size());
        assertEquals(MultiServicesCardType.IDENTITY, MultiServicesCardKt.getType(cards.get(0)));
        // The birth date is rewritten from yyyy-MM-dd to dd.MM.yyyy, and the faculty is taken from
        // "Faculté SCIENCES".
        assertEquals("12.04.2003", cards.get(0).getInfo());
        assertEquals(MultiServicesCardFaculty.SCIENCES, cards.get(0).getCardFaculty());
        assertEquals("UNIGE0042", cards.get(1).getCodeBiblio());
        assertEquals("MEAL-42", cards.get(2).getMealQrCode());

        List<CardIdentityRow> rows = MultiServicesCardKt.identityRows(cards.get(0), app);
        // The ETUDIANT type with gender F gives the feminine title; the number row drops the "No.
        // " prefix and the semester row keeps only "3".
        assertEquals("Étudiante", rows.get(0).getTitle());
        assertEquals("21-345-678", rows.get(1).getValue());
        assertEquals("SCIENCES", rows.get(2).getValue());
        assertEquals("3", rows.get(3).getValue());

        // A staff account with no libraryCode and no QR codes yields only the identity card.
        PojoStudientAccount staff = parse("{\"identifier\":\"u2\",\"card\":{\"lastName\":\"Berthoud\",\"firstName\":\"Julien\","
                + "\"trw1\":\"COLLABORATEUR\",\"trw2\":\"No. 8812\"}}", PojoStudientAccount.class);
        List<MultiServicesCard> staffCards = PojoStudientAccountExtKt.multiServicesCards(staff, app);
        assertEquals(1, staffCards.size());
        List<CardIdentityRow> staffRows = MultiServicesCardKt.identityRows(staffCards.get(0), app);
        // contains compares the rows with equals; the type row carries no value, and the number
        // row keeps the digits after "No. ".
        assertTrue(staffRows.contains(new CardIdentityRow("Collaborateur", null)));
        assertTrue(staffRows.contains(new CardIdentityRow("N° collaborateur", "8812")));
        assertNull(staffCards.get(0).getCodeBiblio());
    }
}
