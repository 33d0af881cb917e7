/*
 * Serializable data holder for one ad entry. It has eight public string fields, each with a getter
 * and setter, and a toString that renders every field on its own labelled line.
 */
package com.eltetec.offerwall.ad.model;

import java.io.Serializable;

public class AdItem implements Serializable{
    public String appKey;
    public String title;
    public String comment;
    public String appIcon;
    public String bannerImage;
    public String openImage;
    public String closeImage;
    public String packageName;

    /**
     * The no-argument constructor leaves every field null. Callers fill it through the setters or
     * by assigning the public fields directly.
     */
    public AdItem() {}

    public String getAppKey(){
        return appKey;
    }
    public String getTitle(){
        return title;
    }
    public String getComment(){
        return comment;
    }
    public String getAppIcon(){
        return appIcon;
    }
    public String getBannerImage(){
        return bannerImage;
    }
    public String getOpenImage(){
        return openImage;
    }
    public String getCloseImage(){
        return closeImage;
    }
    public String getPackageName() { return packageName; }

    /**
     * The parameter is spelled appkey, but it sets the appKey field.
     */
    public void setAppKey(String appkey){
        this.appKey = appkey;
    }
    public void setTitle(String title){
        this.title = title;
    }
    public void setComment(String comment){
        this.comment = comment;
    }
    public void setAppIcon(String appIcon){
        this.appIcon = appIcon;
    }
    public void setBannerImage(String banner){
        this.bannerImage = banner;
    }
    public void setOpenImage(String open){
        this.openImage = open;
    }
    public void setCloseImage(String close){
        this.closeImage = close;
    }
    public void setPackageName(String packageName) { this.packageName = packageName; }

    /**
     * Each field is appended as a labelled line, and the package line has no trailing newline. A
     * null field prints as the text null, because StringBuilder.append(String) renders null that
     * way. With only the title set to Foo, the output begins "===== AdItem : \nappkey :
     * null\ntitle : Foo". If anything throws, the stack trace is printed and the partial text
     * built so far is still returned.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        try {
            sb.append("===== AdItem : ").append("\n");
            sb.append("appkey : ").append(getAppKey()).append("\n");
            sb.append("title : ").append(getTitle()).append("\n");
            sb.append("comment : ").append(getComment()).append("\n");
            sb.append("icon : ").append(getAppIcon()).append("\n");
            sb.append("banner : ").append(getBannerImage()).append("\n");
            sb.append("open : ").append(getOpenImage()).append("\n");
            sb.append("close : ").append(getCloseImage()).append("\n");
            sb.append("package : ").append(getPackageName());
        }catch (Exception e){
            e.printStackTrace();
        }
        return sb.toString();
    }
}
