-- Builds the place database ekundaliDb that SelectPlaceActivity reads:
--   rm -f ekundaliDb && sqlite3 ekundaliDb < ekundaliDb.sql
-- Facts: each city's published latitude and longitude (GeoNames), rounded to the minute, and
-- its country's standard time offsets (IANA tz database, no daylight saving).
-- The coordinate columns hold the data's own format, which the picker turns back into numbers:
-- longideg = deg * 4519 + 20, longimt = min * 4251 + 40,
-- latideg = deg * 41917 + 111, latimt = min * 4917 + 131.
CREATE TABLE globalplaces (_id INTEGER PRIMARY KEY, place TEXT, state TEXT, country TEXT,
  longideg INTEGER, longimt INTEGER, ew TEXT, latideg INTEGER, latimt INTEGER, ns TEXT);
CREATE TABLE gmt (country TEXT, gmtDiff TEXT);
INSERT INTO globalplaces (place, state, country, longideg, longimt, ew, latideg, latimt, ns)
SELECT place, state, country, lod * 4519 + 20, lom * 4251 + 40, ew,
  lad * 41917 + 111, lam * 4917 + 131, ns FROM (
  SELECT 'New Delhi' place, 'Delhi' state, 'India' country, 77 lod, 13 lom, 'E' ew,
    28 lad, 37 lam, 'N' ns
  UNION ALL SELECT 'Mumbai', 'Maharashtra', 'India', 72, 53, 'E', 19, 5, 'N'
  UNION ALL SELECT 'London', 'England', 'UK', 0, 8, 'W', 51, 30, 'N'
  UNION ALL SELECT 'Tokyo', '', 'Japan', 139, 39, 'E', 35, 41, 'N'
  UNION ALL SELECT 'New York', 'New York', 'USA', 74, 0, 'W', 40, 43, 'N'
  UNION ALL SELECT 'Los Angeles', 'California', 'USA', 118, 15, 'W', 34, 3, 'N'
  UNION ALL SELECT 'Sydney', 'New South Wales', 'Australia', 151, 13, 'E', 33, 52, 'S'
  UNION ALL SELECT 'Perth', 'Western Australia', 'Australia', 115, 52, 'E', 31, 57, 'S');
INSERT INTO gmt VALUES ('India', '+0530'), ('UK', '+0000'), ('Japan', '+0900'),
  ('USA', '-0500'), ('USA', '-0600'), ('USA', '-0700'), ('USA', '-0800'), ('USA', '-0900'),
  ('USA', '-1000'), ('Australia', '+0800'), ('Australia', '+0930'), ('Australia', '+1000');
