-- Numbering database: run once by database.CodeDatabase when the database file is created.

CREATE TABLE IF NOT EXISTS isd_codes (id INTEGER PRIMARY KEY, country_name TEXT NOT NULL, isd_code TEXT NOT NULL);
INSERT INTO isd_codes (country_name, isd_code) VALUES ('India', '91');
INSERT INTO isd_codes (country_name, isd_code) VALUES ('United States', '1');
INSERT INTO isd_codes (country_name, isd_code) VALUES ('Canada', '1');
INSERT INTO isd_codes (country_name, isd_code) VALUES ('United Kingdom', '44');
INSERT INTO isd_codes (country_name, isd_code) VALUES ('Australia', '61');
INSERT INTO isd_codes (country_name, isd_code) VALUES ('Germany', '49');
INSERT INTO isd_codes (country_name, isd_code) VALUES ('France', '33');
INSERT INTO isd_codes (country_name, isd_code) VALUES ('Italy', '39');
INSERT INTO isd_codes (country_name, isd_code) VALUES ('Spain', '34');
INSERT INTO isd_codes (country_name, isd_code) VALUES ('Russia', '7');
INSERT INTO isd_codes (country_name, isd_code) VALUES ('Japan', '81');
INSERT INTO isd_codes (country_name, isd_code) VALUES ('China', '86');
INSERT INTO isd_codes (country_name, isd_code) VALUES ('Singapore', '65');
INSERT INTO isd_codes (country_name, isd_code) VALUES ('Malaysia', '60');
INSERT INTO isd_codes (country_name, isd_code) VALUES ('Pakistan', '92');
INSERT INTO isd_codes (country_name, isd_code) VALUES ('Bangladesh', '880');
INSERT INTO isd_codes (country_name, isd_code) VALUES ('Nepal', '977');
INSERT INTO isd_codes (country_name, isd_code) VALUES ('Sri Lanka', '94');
INSERT INTO isd_codes (country_name, isd_code) VALUES ('United Arab Emirates', '971');
INSERT INTO isd_codes (country_name, isd_code) VALUES ('Saudi Arabia', '966');
INSERT INTO isd_codes (country_name, isd_code) VALUES ('Qatar', '974');
INSERT INTO isd_codes (country_name, isd_code) VALUES ('Kuwait', '965');
INSERT INTO isd_codes (country_name, isd_code) VALUES ('South Africa', '27');
INSERT INTO isd_codes (country_name, isd_code) VALUES ('Brazil', '55');
INSERT INTO isd_codes (country_name, isd_code) VALUES ('New Zealand', '64');

-- Indian STD codes, without the leading 0 (the details screen adds it).
CREATE TABLE IF NOT EXISTS std_codes (id INTEGER PRIMARY KEY, city TEXT NOT NULL, std_code TEXT NOT NULL, state TEXT);
INSERT INTO std_codes (city, std_code, state) VALUES ('Mumbai', '22', 'Maharashtra');
INSERT INTO std_codes (city, std_code, state) VALUES ('Delhi', '11', 'Delhi');
INSERT INTO std_codes (city, std_code, state) VALUES ('Kolkata', '33', 'West Bengal');
INSERT INTO std_codes (city, std_code, state) VALUES ('Chennai', '44', 'Tamil Nadu');
INSERT INTO std_codes (city, std_code, state) VALUES ('Bangalore', '80', 'Karnataka');
INSERT INTO std_codes (city, std_code, state) VALUES ('Hyderabad', '40', 'Telangana');
INSERT INTO std_codes (city, std_code, state) VALUES ('Ahmedabad', '79', 'Gujarat');
INSERT INTO std_codes (city, std_code, state) VALUES ('Pune', '20', 'Maharashtra');
INSERT INTO std_codes (city, std_code, state) VALUES ('Jaipur', '141', 'Rajasthan');
INSERT INTO std_codes (city, std_code, state) VALUES ('Lucknow', '522', 'Uttar Pradesh');
INSERT INTO std_codes (city, std_code, state) VALUES ('Kanpur', '512', 'Uttar Pradesh');
INSERT INTO std_codes (city, std_code, state) VALUES ('Chandigarh', '172', 'Chandigarh');
INSERT INTO std_codes (city, std_code, state) VALUES ('Surat', '261', 'Gujarat');
INSERT INTO std_codes (city, std_code, state) VALUES ('Nagpur', '712', 'Maharashtra');
INSERT INTO std_codes (city, std_code, state) VALUES ('Indore', '731', 'Madhya Pradesh');
INSERT INTO std_codes (city, std_code, state) VALUES ('Bhopal', '755', 'Madhya Pradesh');
INSERT INTO std_codes (city, std_code, state) VALUES ('Patna', '612', 'Bihar');
INSERT INTO std_codes (city, std_code, state) VALUES ('Kochi', '484', 'Kerala');
INSERT INTO std_codes (city, std_code, state) VALUES ('Thiruvananthapuram', '471', 'Kerala');
INSERT INTO std_codes (city, std_code, state) VALUES ('Coimbatore', '422', 'Tamil Nadu');
INSERT INTO std_codes (city, std_code, state) VALUES ('Varanasi', '542', 'Uttar Pradesh');
INSERT INTO std_codes (city, std_code, state) VALUES ('Agra', '562', 'Uttar Pradesh');
INSERT INTO std_codes (city, std_code, state) VALUES ('Guwahati', '361', 'Assam');
INSERT INTO std_codes (city, std_code, state) VALUES ('Bhubaneswar', '674', 'Odisha');
INSERT INTO std_codes (city, std_code, state) VALUES ('Visakhapatnam', '891', 'Andhra Pradesh');

-- Mobile number series. Column order matters: the caller-ID popup reads column 3 as the operator
-- and column 4 as the circle.
CREATE TABLE IF NOT EXISTS mobile_series (id INTEGER PRIMARY KEY, country_code TEXT NOT NULL, series TEXT NOT NULL, operator TEXT NOT NULL, circle TEXT NOT NULL, latitude TEXT NOT NULL, longitude TEXT NOT NULL, area TEXT NOT NULL);
INSERT INTO mobile_series (country_code, series, operator, circle, latitude, longitude, area) VALUES ('91', '9820', 'Vodafone', 'Mumbai', '19.0760', '72.8777', 'Mumbai');
INSERT INTO mobile_series (country_code, series, operator, circle, latitude, longitude, area) VALUES ('91', '9833', 'Vodafone', 'Mumbai', '19.0760', '72.8777', 'Mumbai');
INSERT INTO mobile_series (country_code, series, operator, circle, latitude, longitude, area) VALUES ('91', '9892', 'Airtel', 'Mumbai', '19.0760', '72.8777', 'Mumbai');
INSERT INTO mobile_series (country_code, series, operator, circle, latitude, longitude, area) VALUES ('91', '9869', 'MTNL', 'Mumbai', '19.0760', '72.8777', 'Mumbai');
INSERT INTO mobile_series (country_code, series, operator, circle, latitude, longitude, area) VALUES ('91', '9811', 'Vodafone', 'Delhi', '28.6139', '77.2090', 'New Delhi');
INSERT INTO mobile_series (country_code, series, operator, circle, latitude, longitude, area) VALUES ('91', '9810', 'Airtel', 'Delhi', '28.6139', '77.2090', 'New Delhi');
INSERT INTO mobile_series (country_code, series, operator, circle, latitude, longitude, area) VALUES ('91', '9818', 'Airtel', 'Delhi', '28.6139', '77.2090', 'New Delhi');
INSERT INTO mobile_series (country_code, series, operator, circle, latitude, longitude, area) VALUES ('91', '9868', 'MTNL', 'Delhi', '28.6139', '77.2090', 'New Delhi');
INSERT INTO mobile_series (country_code, series, operator, circle, latitude, longitude, area) VALUES ('91', '9891', 'Idea', 'Delhi', '28.6139', '77.2090', 'New Delhi');
INSERT INTO mobile_series (country_code, series, operator, circle, latitude, longitude, area) VALUES ('91', '9845', 'Airtel', 'Karnataka', '12.9716', '77.5946', 'Bangalore');
INSERT INTO mobile_series (country_code, series, operator, circle, latitude, longitude, area) VALUES ('91', '9886', 'Vodafone', 'Karnataka', '12.9716', '77.5946', 'Bangalore');
INSERT INTO mobile_series (country_code, series, operator, circle, latitude, longitude, area) VALUES ('91', '9448', 'BSNL', 'Karnataka', '12.9716', '77.5946', 'Bangalore');
INSERT INTO mobile_series (country_code, series, operator, circle, latitude, longitude, area) VALUES ('91', '9830', 'Vodafone', 'Kolkata', '22.5726', '88.3639', 'Kolkata');
INSERT INTO mobile_series (country_code, series, operator, circle, latitude, longitude, area) VALUES ('91', '9831', 'Airtel', 'Kolkata', '22.5726', '88.3639', 'Kolkata');
INSERT INTO mobile_series (country_code, series, operator, circle, latitude, longitude, area) VALUES ('91', '9840', 'Airtel', 'Chennai', '13.0827', '80.2707', 'Chennai');
INSERT INTO mobile_series (country_code, series, operator, circle, latitude, longitude, area) VALUES ('91', '9884', 'Vodafone', 'Chennai', '13.0827', '80.2707', 'Chennai');
INSERT INTO mobile_series (country_code, series, operator, circle, latitude, longitude, area) VALUES ('91', '9444', 'BSNL', 'Tamil Nadu', '13.0827', '80.2707', 'Chennai');
INSERT INTO mobile_series (country_code, series, operator, circle, latitude, longitude, area) VALUES ('91', '9822', 'Idea', 'Maharashtra', '18.5204', '73.8567', 'Pune');
INSERT INTO mobile_series (country_code, series, operator, circle, latitude, longitude, area) VALUES ('91', '9823', 'Vodafone', 'Maharashtra', '18.5204', '73.8567', 'Pune');
INSERT INTO mobile_series (country_code, series, operator, circle, latitude, longitude, area) VALUES ('91', '9825', 'Vodafone', 'Gujarat', '23.0225', '72.5714', 'Ahmedabad');
INSERT INTO mobile_series (country_code, series, operator, circle, latitude, longitude, area) VALUES ('91', '9898', 'Airtel', 'Gujarat', '23.0225', '72.5714', 'Ahmedabad');
INSERT INTO mobile_series (country_code, series, operator, circle, latitude, longitude, area) VALUES ('91', '9849', 'Airtel', 'Andhra Pradesh', '17.3850', '78.4867', 'Hyderabad');
INSERT INTO mobile_series (country_code, series, operator, circle, latitude, longitude, area) VALUES ('91', '9848', 'Idea', 'Andhra Pradesh', '17.3850', '78.4867', 'Hyderabad');
INSERT INTO mobile_series (country_code, series, operator, circle, latitude, longitude, area) VALUES ('91', '9846', 'Vodafone', 'Kerala', '8.5241', '76.9366', 'Thiruvananthapuram');
INSERT INTO mobile_series (country_code, series, operator, circle, latitude, longitude, area) VALUES ('91', '9829', 'Airtel', 'Rajasthan', '26.9124', '75.7873', 'Jaipur');
INSERT INTO mobile_series (country_code, series, operator, circle, latitude, longitude, area) VALUES ('91', '9815', 'Airtel', 'Punjab', '30.7333', '76.7794', 'Chandigarh');
INSERT INTO mobile_series (country_code, series, operator, circle, latitude, longitude, area) VALUES ('91', '9839', 'Vodafone', 'Uttar Pradesh East', '26.8467', '80.9462', 'Lucknow');

-- Numbers searched on the Mobile Number Locator. Starts empty.
CREATE TABLE IF NOT EXISTS call_history (id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT NOT NULL, operator TEXT NOT NULL, location TEXT NOT NULL, time TEXT NOT NULL);
