/*
 * Plain Serializable holder for one coupon: index, brand, name, image, point, description, amount
 * and count. Values are filled through setters and read through getters, with no validation.
 */
package com.eltetec.offerwall.support;

import java.io.Serializable;

public class TicketCoupon implements Serializable {
    private int index;
    private String brand;
    private String name;
    private String image;
    private int point;
    private String desc;
    private int amount;
    private int count;

    public static final int STATE_OFF = 0;
    public static final int STATE_ON = 1;

    public void setIndex(int index) {
        this.index = index;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getImage() {
        return image;
    }

    public int getIndex() {
        return index;
    }

    public String getBrand() {
        return brand;
    }

    public String getDesc() {
        return desc;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAmount() {
        return amount;
    }

    public String getName() {
        return name;
    }

    public int getPoint() {
        return point;
    }

    public int getCount() {
        return count;
    }

    @Override
    public String toString() {
        // Only index, brand, name, image, point and desc appear in the string; amount and count
        // are left out.
        return "OfferwallTicketCoupon{" +
                "index=" + index +
                ", brand='" + brand + '\'' +
                ", name='" + name + '\'' +
                ", image='" + image + '\'' +
                ", point=" + point +
                ", desc='" + desc + '\'' +
                '}';
    }
}
