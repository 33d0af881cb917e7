/*
 * Holds five integer point totals (finance, social, CPA, CPS and game) that default to 0, with
 * getters, setters and a map view. getAdPointMap and toString read the current values, so each
 * reflects every setter call made before it.
 */
package com.eltetec.offerwall.util.point.model;

import java.util.HashMap;
import java.util.Map;

public class EltetecAdPointInfo {
    private int financePoint = 0;
    private int socialPoint = 0;
    private int cpaPoint = 0;
    private int cpsPoint = 0;
    private int gamePoint = 0;

    public EltetecAdPointInfo() {

    }

    /**
     * Parameter order differs from field order: the second argument is the CPA points and the
     * third the social points, so callers must pass them in that order.
     */
    public EltetecAdPointInfo(int financePoint, int cpaPoint, int socialPoint, int cpsPoint, int gamePoint) {
        this.financePoint = financePoint;
        this.socialPoint = socialPoint;
        this.cpaPoint = cpaPoint;
        this.cpsPoint = cpsPoint;
        this.gamePoint = gamePoint;
    }

    /**
     * Builds a new HashMap on every call, with keys matching the field names and values boxed as
     * Integer; changing the returned map does not touch this object.
     */
    public Map<String, Object> getAdPointMap() {
        Map<String, Object> pointMap = new HashMap<>();
        pointMap.put("financePoint", getFinancePoint());
        pointMap.put("socialPoint", getSocialPoint());
        pointMap.put("cpaPoint", getCpaPoint());
        pointMap.put("cpsPoint", getCpsPoint());
        pointMap.put("gamePoint", getGamePoint());
        return pointMap;
    }

    public int getCpaPoint() {
        return cpaPoint;
    }

    public int getCpsPoint() {
        return cpsPoint;
    }

    public int getFinancePoint() {
        return financePoint;
    }

    public int getGamePoint() {
        return gamePoint;
    }

    public int getSocialPoint() {
        return socialPoint;
    }

    public void setCpaPoint(int cpaPoint) {
        this.cpaPoint = cpaPoint;
    }

    public void setCpsPoint(int cpsPoint) {
        this.cpsPoint = cpsPoint;
    }

    public void setFinancePoint(int financePoint) {
        this.financePoint = financePoint;
    }

    public void setGamePoint(int gamePoint) {
        this.gamePoint = gamePoint;
    }

    public void setSocialPoint(int socialPoint) {
        this.socialPoint = socialPoint;
    }

    @Override
    public String toString() {
        return "OfferwallLpointPoint{" +
                "financePoint=" + financePoint +
                ", socialPoint=" + socialPoint +
                ", cpaPoint=" + cpaPoint +
                ", cpsPoint=" + cpsPoint +
                ", gamePoint=" + gamePoint +
                '}';
    }
}
