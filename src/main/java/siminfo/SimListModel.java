/*
 * No behaviour; sims has this same type, so one entry can wrap another.
 */
package siminfo;

/**
 * One operator of the SIM info grid. The outer entry holds the operator's codes in sims; the
 * codes follow the order of ATCINL_SIMInfo.menuTitles.
 */
public class SimListModel {
    public SimListModel sims;
    public String[] codes;
}
