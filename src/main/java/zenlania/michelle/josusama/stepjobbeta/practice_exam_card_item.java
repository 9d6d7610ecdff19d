/*
 * Holds the data for one practice-exam card. The two int fields are drawable resource ids that
 * practice_exam_adapter passes to setImageResource, and the two strings fill the title and
 * description views.
 */
package zenlania.michelle.josusama.stepjobbeta;

public class practice_exam_card_item {
    int background;
    String titlename;
    int profilePhoto;
    String practice_exam_description;

    /**
     * The empty constructor leaves the ids at 0 and the strings null until the setters fill them.
     */
    public practice_exam_card_item(){

    }

    public practice_exam_card_item(int background, String titlename, int profilePhoto, String practice_exam_description) {
        this.background = background;
        this.titlename = titlename;
        this.profilePhoto = profilePhoto;
        this.practice_exam_description = practice_exam_description;
    }

    public int getBackground() {
        return background;
    }

    public String getTitlename() {
        return titlename;
    }

    public int getProfilePhoto() {
        return profilePhoto;
    }

    public String getPractice_exam_description() {
        return practice_exam_description;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public void setTitlename(String titlename) {
        this.titlename = titlename;
    }

    public void setProfilePhoto(int profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public void setPractice_exam_description(String practice_exam_description) {
        this.practice_exam_description = practice_exam_description;
    }
}
