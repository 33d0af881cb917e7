/*
 * Serializable group of HistoryTicket entries with an id, a title, and start and end date strings.
 * Every field is null until set, and getTickets returns the stored list itself, so changes made
 * through it change the group.
 */
package com.eltetec.offerwall.support;

import java.io.Serializable;
import java.util.List;

public class TicketHistoryGroup implements Serializable {
    private String id;
    private String title;
    private List<HistoryTicket> tickets;
    private String startDate;
    private String endDate;

    public String getTitle() {
        return title;
    }

    public List<HistoryTicket> getTickets() {
        return tickets;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTickets(List<HistoryTicket> tickets) {
        this.tickets = tickets;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
