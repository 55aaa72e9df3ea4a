/*
 * Holds one promoted-app entry as six string fields, each with a getter and setter. The exit
 * screen's grid reads the name and image link to draw each cell, and reads the link to open when
 * the cell is tapped.
 */
package cad.naturedualphotoframe.Splash;

public class DataAppList {
    /**
     * Fields are package-private and stay null until their setter runs, so any getter may return
     * null.
     */
    String App_BannerImg;
    String App_Name;
    String App_Package;
    String App_Link;
    String App_ImageLink;
    String App_AccountLink;

    public String getApp_BannerImg() {
        return App_BannerImg;
    }

    public void setApp_BannerImg(String app_BannerImg) {
        this.App_BannerImg = app_BannerImg;
    }

    public String getApp_Name() {
        return App_Name;
    }

    public void setApp_Name(String app_Name) {
        this.App_Name = app_Name;
    }

    public String getApp_Package() {
        return App_Package;
    }

    public void setApp_Package(String app_Package) {
        App_Package = app_Package;
    }

    public String getApp_Link() {
        return App_Link;
    }

    public void setApp_Link(String app_Link) {
        App_Link = app_Link;
    }

    public String getApp_ImageLink() {
        return App_ImageLink;
    }

    public void setApp_ImageLink(String app_ImageLink) {
        App_ImageLink = app_ImageLink;
    }

    public String getApp_AccountLink() {
        return App_AccountLink;
    }

    public void setApp_AccountLink(String app_AccountLink) {
        App_AccountLink = app_AccountLink;
    }
}
