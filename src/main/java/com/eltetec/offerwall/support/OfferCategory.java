package com.eltetec.offerwall.support;

import java.io.Serializable;

/**
 * How an offer is classed: its campaign type (ad_flag: CPI, CPC, ...), its main and sub category,
 * its category by name and number, and whether it is a CPS (shopping) offer.
 */
public class OfferCategory implements Serializable {
    private String adFlag = "";
    private int categoryMain;
    private int categorySub;
    private String adCategory = "";
    private int adCategoryInt;
    private boolean cps;

    public void setAdFlag(String adFlag) {
        this.adFlag = adFlag;
    }

    public void setCategoryMain(int categoryMain) {
        this.categoryMain = categoryMain;
    }

    public void setCategorySub(int categorySub) {
        this.categorySub = categorySub;
    }

    public void setAdCategory(String adCategory) {
        this.adCategory = adCategory;
    }

    /** The same as setAdCategory. */
    public void setCategory(String adCategory) {
        setAdCategory(adCategory);
    }

    public void setAdCategoryInt(int adCategoryInt) {
        this.adCategoryInt = adCategoryInt;
    }

    /** The same as setAdCategoryInt. */
    public void setCategoryCode(int adCategoryInt) {
        setAdCategoryInt(adCategoryInt);
    }

    public void setCps(boolean cps) {
        this.cps = cps;
    }

    public String getAdFlag() {
        return adFlag;
    }

    /** The campaign type, e.g. "CPI" or "CPC". */
    public String getCampaignType() {
        return adFlag;
    }

    public int getCategoryMain() {
        return categoryMain;
    }

    public int getCategorySub() {
        return categorySub;
    }

    /** The category's name. */
    public String getName() {
        return adCategory;
    }

    /** The category's number. */
    public int getCategory() {
        return adCategoryInt;
    }

    public boolean isCps() {
        return cps;
    }
}
