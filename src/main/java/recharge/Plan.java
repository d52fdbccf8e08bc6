/*
 * Plain holder; price and validity are text, which PlanAdapter shows with a prefix.
 */
package recharge;

/**
 * One recharge plan. type is one of ATCINL_RechargePlan.plantype and picks the tab it shows in.
 */
public class Plan {
    public String type;
    public String price;
    public String validity;
    public String description;
}
