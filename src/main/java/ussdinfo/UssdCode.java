/*
 * Plain holder filled by the constructor; both fields stay public and can be changed afterwards.
 */
package ussdinfo;

/**
 * One USSD code of an operator, with what it does.
 */
public class UssdCode {
    public String name;
    public String code;

    public UssdCode(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
