/*
 * Holds one event's data as plain fields with getters and setters: a sequence number, a category
 * icon and name, a date, six image values, a video value, a description and an initiative text.
 * The adapters read month, year, sNo, eventId and the initiative text to fill list rows and to
 * build the extras for the detail screen.
 */
package lanvetro.com.CTJ.model;

public class EventBarBean {


    /**
     * Sent as a string under the "current_item" extra by the search adapter.
     */
    private int eventId;
    private int day;
    /**
     * Sent as a string under the "sno" extra when a row opens the detail screen.
     */
    private int sNo;
    private int categoryIcon;
    private String categoryName;
    private int year;
    /**
     * Must be 1 to 12, because CategoryEventsAdapter subtracts 1 and uses the result as an index
     * into a 12-entry month name array; 0 or 13 would throw there.
     */
    private int month;
    /**
     * Six image slots and one video slot are stored as ints, and the bean does not check their
     * values.
     */
    private int eventImage1;
    private int eventImage2;
    private int eventImage3;
    private int eventImage4;
    private int eventImage5;
    private int eventImage6;
    private int eventVideo;

    private String eventDescription;
    /**
     * Shown as the row text in both the category event list and the search results.
     */
    private String eventInitiative;
    /**
     * Leaves every int at 0 and both strings null until the setters fill them.
     */
    public EventBarBean() {
    }
    /**
     * The argument order differs from the field order: eventId comes last, after the two strings.
     * Because most parameters are ints, swapping two of them still compiles.
     */
    public EventBarBean(int sNo, int categoryIcon, String categoryName, int year, int month, int day,
                        int eventImage1, int eventImage2, int eventImage3, int eventImage4,
                        int eventImage5, int eventImage6, int eventVideo,
                        String eventDescription, String eventInitiative,int eventId) {
            this.sNo=sNo;
            this.categoryIcon=categoryIcon;
            this.categoryName=categoryName;
            this.year=year;
            this.month=month;
            this.day=day;
            this.eventId=eventId;
            this.eventImage1=eventImage1;
            this.eventImage2=eventImage2;
            this.eventImage3=eventImage3;
            this.eventImage4=eventImage4;
            this.eventImage5=eventImage5;
            this.eventImage6=eventImage6;
            this.eventVideo=eventVideo;
            this.eventDescription=eventDescription;
            this.eventInitiative=eventInitiative;

    }


    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getEventImage1() {
        return eventImage1;
    }

    public void setEventImage1(int eventImage1) {
        this.eventImage1 = eventImage1;
    }

    public int getEventImage2() {
        return eventImage2;
    }

    public void setEventImage2(int eventImage2) {
        this.eventImage2 = eventImage2;
    }

    public int getEventImage3() {
        return eventImage3;
    }

    public void setEventImage3(int eventImage3) {
        this.eventImage3 = eventImage3;
    }

    public int getEventImage4() {
        return eventImage4;
    }

    public void setEventImage4(int eventImage4) {
        this.eventImage4 = eventImage4;
    }

    public int getEventImage5() {
        return eventImage5;
    }

    public void setEventImage5(int eventImage5) {
        this.eventImage5 = eventImage5;
    }

    public int getEventImage6() {
        return eventImage6;
    }

    public void setEventImage6(int eventImage6) {
        this.eventImage6 = eventImage6;
    }

    public int getEventVideo() {
        return eventVideo;
    }

    public void setEventVideo(int eventVideo) {
        this.eventVideo = eventVideo;
    }

    /**
     * The getter and setter keep the lowercase s of sNo, giving getsNo and setsNo.
     */
    public int getsNo() {
        return sNo;
    }

    public void setsNo(int sNo) {
        this.sNo = sNo;
    }

    public int getCategoryIcon() {
        return categoryIcon;
    }

    public void setCategoryIcon(int categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }



    public String getEventDescription() {
        return eventDescription;
    }

    public void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }

    public String getEventInitiative() {
        return eventInitiative;
    }

    public void setEventInitiative(String eventInitiative) {
        this.eventInitiative = eventInitiative;
    }
}
