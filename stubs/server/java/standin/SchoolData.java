package standin;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in server's store, read with Gson from the classpath resource /school-data.json.
 * Dates in the file are offsets from today ("day": days, "month": months), so the answers always
 * fall inside the app's date windows. Field names that reach the app are spelled as its models.
 */
class SchoolData {
    String appVersion;
    List<School> schools = new ArrayList<>();
    List<Student> students = new ArrayList<>();
    List<Parent> parents = new ArrayList<>();
    List<Category> feedbackCategories = new ArrayList<>();
    List<Notice> notices = new ArrayList<>();
    List<Homework> homework = new ArrayList<>();
    List<Event> events = new ArrayList<>();
    List<Vehicle> vehicles = new ArrayList<>();
    List<Feedback> feedback = new ArrayList<>();

    static class School {
        int SID, OGID;
        String SCHOOLNAME, SCHOOLADDRESS1, SCHOOLADDRESS2;
    }

    static class Student {
        int STID, SID, CID;
        String CLASSSECTION, STUDENTNAME, GENDER, ROLLNO, GRNO, BUSFACILITY, BUSROUTE,
                HOSTELFACILITY, STUDENTADDRESS, BIRTHDATE;
    }

    /** A parent's number and children; the login state below is kept in memory only. */
    static class Parent {
        String mobile;
        List<Integer> stids = new ArrayList<>();
        transient String otp, deviceId, deviceType, appClientId;
        transient boolean otpUsed;
        transient int logins;
        transient LocalDateTime loginTime;
    }

    static class Category {
        String FCID, FEEDBACK_CATEGORY;
    }

    /** "to" is School (every student of SID), Class (students of CID) or Student (one STID). */
    static class Notice {
        int NID, SID, CID, STID, day;
        String to, TITLE, INFORMATION, FILEATTACHMENTS;
    }

    static class Homework {
        int HWID, SID, CID, day, due;
        String SUBJECTNAME, TEACHERFULLNAME, HOMEWORK_DETAILS, FILEATTACHMENTS;
    }

    /** Falls on "day" of the month "month" months from now, lasting "days" days. */
    static class Event {
        int EID, SID, month, day, days;
        String EVENTTITLE, EVENTDESCRIPTION, EVENTVENUE;
    }

    static class Vehicle {
        int id;
        String route, VehicleName, DriverName, Passengers, speed, bearing, lat, lon;
    }

    /** Seeded feedback has a day offset; posted feedback carries its time and photo string. */
    static class Feedback {
        int FID, SID, STID, F_TYPE, day;
        String F_TITLE, F_DESCRIPTION, F_IMAGE, PARENTMOBILENO, FB_Status, REMARK;
        transient LocalDateTime posted;
    }
}
