-- Bank list for Bank Info: run once by h3.BankDatabase when the database file is created.
-- Columns are read by position: id, name, balance-enquiry number, customer-care number, image.

CREATE TABLE IF NOT EXISTS tbl_bank (id TEXT NOT NULL, name TEXT NOT NULL, enquiry TEXT NOT NULL, customer TEXT NOT NULL, image TEXT NOT NULL);
INSERT INTO tbl_bank VALUES ('1', 'State Bank of India', '09223766666', '18001234', 'sbi');
INSERT INTO tbl_bank VALUES ('2', 'HDFC Bank', '18002703333', '18002026161', 'hdfc');
INSERT INTO tbl_bank VALUES ('3', 'ICICI Bank', '9594612612', '18001080', 'icici');
INSERT INTO tbl_bank VALUES ('4', 'Axis Bank', '18004195959', '18604195555', 'axis');
INSERT INTO tbl_bank VALUES ('5', 'Punjab National Bank', '18001802223', '18001802222', 'pnb');
INSERT INTO tbl_bank VALUES ('6', 'Bank of Baroda', '8468001111', '18002584455', 'bob');
INSERT INTO tbl_bank VALUES ('7', 'Kotak Mahindra Bank', '18002740110', '18602662666', 'kotak');
INSERT INTO tbl_bank VALUES ('8', 'Canara Bank', '09015483483', '18004250018', 'canara');
INSERT INTO tbl_bank VALUES ('9', 'Union Bank of India', '09223008586', '18002222244', 'union');
INSERT INTO tbl_bank VALUES ('10', 'Bank of India', '09266135135', '18004251112', 'boi');
INSERT INTO tbl_bank VALUES ('11', 'IDBI Bank', '18008431122', '18002094324', 'idbi');
INSERT INTO tbl_bank VALUES ('12', 'Yes Bank', '09223920000', '18001200', 'yes');
