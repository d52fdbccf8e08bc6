// Stand-in for the Mobile Ads SDK's mediation adapter creator: there are no mediation adapters here.
package v6;

public class w00 {
}
