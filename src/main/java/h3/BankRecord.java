/*
 * Plain holder for one bank row as mutable public String fields, the id included, all filled in
 * one go by the constructor.
 */
package h3;

/**
 * One bank of tbl_bank: its balance-enquiry and customer-care numbers and its image name.
 */
public class BankRecord {
    public String id;
    public String name;
    public String enquiry;
    public String customer;
    public String image;

    public BankRecord(String id, String name, String enquiry, String customer, String image) {
        this.id = id;
        this.name = name;
        this.enquiry = enquiry;
        this.customer = customer;
        this.image = image;
    }
}
