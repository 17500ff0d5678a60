-- The database bundled as src/main/assets/XoomApp.db (build.sh makes it with the sqlite3 tool).
-- DatabaseCopyService copies it into place on first start and whenever R.string.database_build_number
-- grows; raise that number when this file changes. DatabaseHelper opens it through ORMLite and checks
-- that the tables below exist and that Countries, Currencies and FX have rows.
--
-- The tables follow the ORMLite classes the app uses (table and column names as ORMLite maps them:
-- the field name, or the columnName the annotation gives). Column types as ORMLite uses them on
-- Android: String, BigDecimal, Date and enums are VARCHAR (a BigDecimal is its decimal text, a Date
-- "yyyy-MM-dd HH:mm:ss.SSSSSS"), boolean is BOOLEAN (0 or 1), long is BIGINT, int is INTEGER.
--
-- The starting rows are what the app shows before its first data refresh (welcome, country center,
-- fees and rates, the widget): sending from the US in US dollars to ten countries. The refresh
-- replaces each country's products and fees and upserts FX rates and currencies by id, so the ids
-- here follow the server's: FX "USDMXN" (send + receive currency), currency "MXN" (its code).

PRAGMA user_version = 2;  -- DatabaseHelper.SimpleSQLiteHelper.DATABASE_VERSION

CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');

-- countries.model.Country: a country money can be sent to; lastUpdated in ms since 1970.
CREATE TABLE Countries (
    countryCode VARCHAR(2) PRIMARY KEY,
    lastUpdated BIGINT,
    isMarkedForDeletion BOOLEAN
);

-- countries.model.Product: what can be sent to a country (send and receive currency, limits).
CREATE TABLE Products (
    id VARCHAR PRIMARY KEY,
    countryCode VARCHAR(2),
    sendCurrencyCode VARCHAR(3),
    receiveCurrencyCode VARCHAR(3),
    minSendAmount VARCHAR,
    maxSendAmount VARCHAR,
    isDefault BOOLEAN,
    showFxDisclaimer BOOLEAN
);
CREATE INDEX Products_countryCode_idx ON Products (countryCode);

-- countries.model.Fee: the fee for a send amount range [sendRangeStart, sendRangeEnd) and payment type (ACH, CARD).
CREATE TABLE Fees (
    id VARCHAR PRIMARY KEY,
    countryCode VARCHAR(2),
    paymentType VARCHAR,
    sendCurrencyCode VARCHAR(3),
    receiveCurrencyCode VARCHAR(3),
    sendRangeStart VARCHAR,
    sendRangeEnd VARCHAR,
    fee VARCHAR
);
CREATE INDEX Fees_countryCode_idx ON Fees (countryCode);

-- countries.model.FX: units of the receive currency for one unit of the send currency.
CREATE TABLE FX (
    id VARCHAR PRIMARY KEY,
    sendCurrencyCode VARCHAR(3),
    receiveCurrencyCode VARCHAR(3),
    sendFxRate VARCHAR
);

-- countries.model.Currency
CREATE TABLE Currencies (
    id VARCHAR PRIMARY KEY,
    currencyCode VARCHAR(3),
    smallestUnit VARCHAR,
    precision INTEGER
);
CREATE INDEX Currencies_currencyCode_idx ON Currencies (currencyCode);

-- countries.model.DisbursementDisclaimer: a note on how a receive currency is paid out, by language.
CREATE TABLE DisbursementDisclaimer (
    currencyCode VARCHAR(3),
    language VARCHAR,
    content VARCHAR
);

-- countries.model.CountryOfResidence: the countries a sender can live in (sign up).
CREATE TABLE CountriesOfResidence (
    code VARCHAR(2) PRIMARY KEY,
    name VARCHAR
);

-- common.model.ETag: the last ETag of each cached server path.
CREATE TABLE Etags (
    url VARCHAR PRIMARY KEY,
    etag VARCHAR
);

-- users.model.User
CREATE TABLE Users (
    id VARCHAR PRIMARY KEY,
    analyticsId BIGINT,
    primaryEmailAddress VARCHAR,
    defaultSenderProfileId VARCHAR,
    termsOfServiceAccepted BOOLEAN,
    cobrand VARCHAR
);

-- users.model.Profile: a person's name, contact and address (the sender's own, and each recipient's).
CREATE TABLE Profiles (
    id VARCHAR PRIMARY KEY,
    userId VARCHAR,
    firstName VARCHAR,
    lastName VARCHAR,
    fullName VARCHAR,
    address1 VARCHAR,
    address2 VARCHAR,
    address3 VARCHAR,
    city VARCHAR,
    county VARCHAR,
    neighborhood VARCHAR,
    region VARCHAR,
    stateCode VARCHAR,
    stateName VARCHAR,
    postalCode VARCHAR,
    countryCode VARCHAR,
    countryName VARCHAR,
    phoneNumber VARCHAR,
    mobileNumber VARCHAR,
    emailAddress VARCHAR
);

-- users.model.Recipient
CREATE TABLE Recipients (
    id VARCHAR PRIMARY KEY,
    userId VARCHAR,
    profileId VARCHAR,
    modified BIGINT,
    deleted BOOLEAN,
    latestTransferId VARCHAR,
    disbursementInfoIds VARCHAR
);

-- users.model.DisbursementInfo: how a recipient is paid (deposit, pickup, delivery).
CREATE TABLE Disbursements (
    id VARCHAR PRIMARY KEY,
    countryCode VARCHAR,
    currencyCode VARCHAR,
    type VARCHAR,
    bankName VARCHAR,
    maskedAccountNumber VARCHAR,
    location VARCHAR,
    created VARCHAR,
    recipientId VARCHAR,
    shortTaxMessage VARCHAR,
    longTaxMessage VARCHAR
);

-- users.model.Transfer
CREATE TABLE Transfers (
    id VARCHAR PRIMARY KEY,
    userId VARCHAR,
    transactionNumber VARCHAR,
    sent BIGINT,
    sendAmount VARCHAR,
    sendAmountCurrency VARCHAR,
    receiveAmount VARCHAR,
    receiveAmountCurrency VARCHAR,
    fundingAmount VARCHAR,
    fundingAmountCurrency VARCHAR,
    fundingExchangeRate VARCHAR,
    fundingExchangeRateBase VARCHAR,
    fundingExchangeRateTarget VARCHAR,
    amountTarget VARCHAR,
    profileId VARCHAR,
    disbursementInfoId VARCHAR,
    paymentSourceId VARCHAR,
    serviceFeeAmount VARCHAR,
    serviceFeeCurrency VARCHAR,
    statusCode VARCHAR,
    statusDisplayName VARCHAR,
    statusMessage VARCHAR,
    statusDescription VARCHAR,
    statusUpdated BIGINT,
    cancelable BOOLEAN
);

-- users.model.PaymentSource: a sender's card or bank account.
CREATE TABLE PaymentSources (
    id VARCHAR PRIMARY KEY,
    userId VARCHAR,
    nickname VARCHAR,
    type VARCHAR,
    accountType VARCHAR,
    maskedAccountNumber VARCHAR,
    deleted BOOLEAN,
    restricted BOOLEAN,
    profileId VARCHAR,
    routingNumber VARCHAR,
    onHold BOOLEAN,
    modified VARCHAR,
    expirationMonth INTEGER,
    expirationYear INTEGER,
    cardType VARCHAR,
    verificationNeeded BOOLEAN,
    expired BOOLEAN
);

-- Starting rows -----------------------------------------------------------------------------------

-- 2024-01-01T00:00:00Z, the date R.string.fees_and_rates_updated_date gives.
INSERT INTO Countries (countryCode, lastUpdated, isMarkedForDeletion) VALUES
    ('MX', 1704067200000, 0),
    ('IN', 1704067200000, 0),
    ('PH', 1704067200000, 0),
    ('GT', 1704067200000, 0),
    ('SV', 1704067200000, 0),
    ('HN', 1704067200000, 0),
    ('CO', 1704067200000, 0),
    ('DO', 1704067200000, 0),
    ('VN', 1704067200000, 0),
    ('PE', 1704067200000, 0);

INSERT INTO Currencies (id, currencyCode, smallestUnit, precision) VALUES
    ('USD', 'USD', '0.01', 2),
    ('MXN', 'MXN', '0.01', 2),
    ('INR', 'INR', '0.01', 2),
    ('PHP', 'PHP', '0.01', 2),
    ('GTQ', 'GTQ', '0.01', 2),
    ('HNL', 'HNL', '0.01', 2),
    ('COP', 'COP', '1', 0),
    ('DOP', 'DOP', '0.01', 2),
    ('VND', 'VND', '1', 0),
    ('PEN', 'PEN', '0.01', 2);

INSERT INTO FX (id, sendCurrencyCode, receiveCurrencyCode, sendFxRate) VALUES
    ('USDMXN', 'USD', 'MXN', '17.0500'),
    ('USDINR', 'USD', 'INR', '83.1000'),
    ('USDPHP', 'USD', 'PHP', '56.2000'),
    ('USDGTQ', 'USD', 'GTQ', '7.7800'),
    ('USDUSD', 'USD', 'USD', '1.0000'),
    ('USDHNL', 'USD', 'HNL', '24.6500'),
    ('USDCOP', 'USD', 'COP', '3925.0000'),
    ('USDDOP', 'USD', 'DOP', '58.9000'),
    ('USDVND', 'USD', 'VND', '24550.0000'),
    ('USDPEN', 'USD', 'PEN', '3.7200');

-- One product a country, its default: $10 to $2,999.99. El Salvador receives US dollars.
INSERT INTO Products (id, countryCode, sendCurrencyCode, receiveCurrencyCode, minSendAmount, maxSendAmount, isDefault, showFxDisclaimer) VALUES
    ('MX-USD-MXN', 'MX', 'USD', 'MXN', '10.00', '2999.99', 1, 0),
    ('IN-USD-INR', 'IN', 'USD', 'INR', '10.00', '2999.99', 1, 0),
    ('PH-USD-PHP', 'PH', 'USD', 'PHP', '10.00', '2999.99', 1, 0),
    ('GT-USD-GTQ', 'GT', 'USD', 'GTQ', '10.00', '2999.99', 1, 0),
    ('SV-USD-USD', 'SV', 'USD', 'USD', '10.00', '2999.99', 1, 0),
    ('HN-USD-HNL', 'HN', 'USD', 'HNL', '10.00', '2999.99', 1, 0),
    ('CO-USD-COP', 'CO', 'USD', 'COP', '10.00', '2999.99', 1, 0),
    ('DO-USD-DOP', 'DO', 'USD', 'DOP', '10.00', '2999.99', 1, 0),
    ('VN-USD-VND', 'VN', 'USD', 'VND', '10.00', '2999.99', 1, 1),
    ('PE-USD-PEN', 'PE', 'USD', 'PEN', '10.00', '2999.99', 1, 0);

-- Fees, the same for every country: bank account (ACH) $2.99 under $1,000, then $4.99;
-- card $4.99 under $100, $7.99 under $1,000, then $9.99.
CREATE TEMP TABLE fee_bands (paymentType VARCHAR, band INTEGER, sendRangeStart VARCHAR, sendRangeEnd VARCHAR, fee VARCHAR);
INSERT INTO fee_bands VALUES
    ('ACH', 1, '0.00', '1000.00', '2.99'),
    ('ACH', 2, '1000.00', '3000.00', '4.99'),
    ('CARD', 1, '0.00', '100.00', '4.99'),
    ('CARD', 2, '100.00', '1000.00', '7.99'),
    ('CARD', 3, '1000.00', '3000.00', '9.99');
INSERT INTO Fees (id, countryCode, paymentType, sendCurrencyCode, receiveCurrencyCode, sendRangeStart, sendRangeEnd, fee)
    SELECT p.countryCode || '-' || b.paymentType || '-' || b.band, p.countryCode, b.paymentType,
           p.sendCurrencyCode, p.receiveCurrencyCode, b.sendRangeStart, b.sendRangeEnd, b.fee
    FROM Products p CROSS JOIN fee_bands b
    ORDER BY p.countryCode, b.paymentType, b.band;
DROP TABLE fee_bands;

INSERT INTO DisbursementDisclaimer (currencyCode, language, content) VALUES
    ('VND', 'en', 'Cash pickups in Vietnam are paid in US dollars or Vietnamese dong, as the paying location chooses. Amounts in dong are rounded down to the nearest 1,000 VND.');

-- Where a sender can live. The app shows each name in the device language when it can.
INSERT INTO CountriesOfResidence (code, name) VALUES
    ('US', 'United States'),
    ('CA', 'Canada'),
    ('GB', 'United Kingdom'),
    ('IE', 'Ireland'),
    ('DE', 'Germany'),
    ('FR', 'France'),
    ('ES', 'Spain'),
    ('IT', 'Italy'),
    ('NL', 'Netherlands'),
    ('AU', 'Australia');
