-- The bundled database: one league, its four divisions, 92 teams and 15 players a team.
-- Rebuild with: sqlite3 src/main/assets/fantasyfootball.db < src/main/sql/fantasyfootball.sql
-- The tables are DbHelper's create strings.
PRAGMA user_version = 1;
create table league (_id integer primary key autoincrement, leagueID INTEGER, leagueName TEXT, cupID INTEGER, cupName TEXT, noDivisions INTEGER, noPlayed INTEGER, seasonNo INTEGER, maxPlayers INTEGER, divID INTEGER, teamID INTEGER, myTeamID INTEGER, maxCupRounds INTEGER, maxLeagueRuns INTEGER, maxDivID INTEGER, maxMatch INTEGER, matchNo INTEGER, leagueType INTEGER);
create table division (_id integer primary key autoincrement, leagueID INTEGER, divName TEXT, divName2 TEXT, divID INTEGER, maxRun INTEGER, curRun INTEGER, totalTeams INTEGER, matchPerRound INTEGER, promoteNo INTEGER, relegateNo INTEGER, teams TEXT, comRating INTEGER);
create table team (_id integer primary key autoincrement, leagueID INTEGER, divID INTEGER, teamID INTEGER, name TEXT, name2 TEXT, playersID TEXT, skillsRating INTEGER, teamClass INTEGER, curPos INTEGER, posChange INTEGER, noLgeLdr INTEGER, defend INTEGER, attack INTEGER, P INTEGER, W INTEGER, D INTEGER, L INTEGER, F INTEGER, A INTEGER, HW INTEGER, HD INTEGER, HL INTEGER, HF INTEGER, HA INTEGER, AW INTEGER, AD INTEGER, AL INTEGER, AF INTEGER, AA INTEGER, PTS INTEGER, DP TEXT, DW TEXT, DD TEXT, DL TEXT, DF TEXT, DA TEXT, topScorerID TEXT, topScorerGoals INTEGER, cupPos TEXT);
create table teampast (_id integer primary key autoincrement, leagueID INTEGER, seasonNo INTEGER, divID INTEGER, teamID INTEGER, name TEXT, name2 TEXT, playersID TEXT, skillsRating INTEGER, teamClass INTEGER, curPos INTEGER, noLgeLdr INTEGER, defend INTEGER, attack INTEGER, P INTEGER, W INTEGER, D INTEGER, L INTEGER, F INTEGER, A INTEGER, HW INTEGER, HD INTEGER, HL INTEGER, HF INTEGER, HA INTEGER, AW INTEGER, AD INTEGER, AL INTEGER, AF INTEGER, AA INTEGER, PTS INTEGER, topScorerID TEXT, topScorerGoals INTEGER, cupPos TEXT);
create table fixture (_id integer primary key autoincrement, leagueID INTEGER, divID INTEGER, seasonNo INTEGER, runNo INTEGER, fixtureID INTEGER, team1ID INTEGER, team2ID INTEGER, score1 INTEGER, score2 INTEGER, scorers1 TEXT, scorers2 TEXT, status INTEGER, timestamp INTEGER);
create table fixturecup (_id integer primary key autoincrement, leagueID INTEGER, cupID INTEGER, div1ID INTEGER, div2ID INTEGER, seasonNo INTEGER, roundNo INTEGER, fixtureID INTEGER, team1ID INTEGER, team2ID INTEGER, score1 INTEGER, score2 INTEGER, pen1 INTEGER, pen2 INTEGER, scorers1 TEXT, scorers2 TEXT, status INTEGER, timestamp INTEGER);
create table allmatches (_id integer primary key autoincrement, leagueID INTEGER, seasonNo INTEGER, cupID INTEGER, matchNo INTEGER, runNo INTEGER, isCup INTEGER, drawnStatus INTEGER);
create table cup (_id integer primary key autoincrement, leagueID INTEGER, cupID INTEGER, roundNo INTEGER, roundName TEXT, totalTeams INTEGER);
create table player (_id integer primary key autoincrement, playerID INTEGER, leagueID INTEGER, teamID INTEGER, name TEXT, name2 TEXT, skillsRating INTEGER, goals INTEGER, lgoals INTEGER, cgoals INTEGER, totalGoals INTEGER, tldiv0 INTEGER, tldiv1 INTEGER, tldiv2 INTEGER, tldiv3 INTEGER, tldiv4 INTEGER, totalCGoals INTEGER, position INTEGER);
create table goal (_id integer primary key autoincrement, leagueID INTEGER, seasonNo INTEGER, roundNo INTEGER, fixtureID INTEGER, teamID INTEGER, divID INTEGER, playerID INTEGER, isCup INTEGER, MIN INTEGER);
insert into league (leagueID, leagueName, cupID, cupName, noDivisions, noPlayed, seasonNo, maxPlayers, divID, teamID, myTeamID, maxCupRounds, maxLeagueRuns, maxDivID, maxMatch, matchNo, leagueType)
  values (1, 'English Premier League 2013/14', 1, 'F.A. Cup', 4, 2, 0, 15, 1, 1, 0, 0, 0, 0, 0, 1, 1);
insert into division (leagueID, divID, divName, divName2, totalTeams, promoteNo, relegateNo, comRating, maxRun, curRun, matchPerRound, teams) values
  (1, 1, 'Premier League', 'PL', 20, 0, 3, 60, 38, 1, 10, ''),
  (1, 2, 'Championship', 'CH', 24, 3, 3, 55, 46, 1, 12, ''),
  (1, 3, 'League One', 'L1', 24, 3, 4, 50, 46, 1, 12, ''),
  (1, 4, 'League Two', 'L2', 24, 4, 0, 45, 46, 1, 12, '');
-- skillsRating, attack and defend 70..95; teamClass 10 (Globals.CLASS_A) to 4 (CLASS_G).
insert into team (leagueID, divID, teamID, name, name2, skillsRating, teamClass, attack, defend) values
  (1, 1, 1, 'Arsenal', 'ARS', 90, 9, 86, 92),
  (1, 1, 2, 'Aston Villa', 'AVL', 86, 8, 87, 88),
  (1, 1, 3, 'Cardiff City', 'CAR', 89, 9, 92, 91),
  (1, 1, 4, 'Chelsea', 'CHE', 87, 9, 87, 83),
  (1, 1, 5, 'Crystal Palace', 'CRY', 94, 10, 95, 91),
  (1, 1, 6, 'Everton', 'EVE', 87, 9, 86, 90),
  (1, 1, 7, 'Fulham', 'FUL', 89, 9, 89, 92),
  (1, 1, 8, 'Hull City', 'HUL', 90, 9, 90, 88),
  (1, 1, 9, 'Liverpool', 'LIV', 94, 10, 94, 93),
  (1, 1, 10, 'Manchester City', 'MCI', 94, 10, 95, 95),
  (1, 1, 11, 'Manchester United', 'MUN', 91, 9, 92, 92),
  (1, 1, 12, 'Newcastle United', 'NEW', 87, 9, 86, 83),
  (1, 1, 13, 'Norwich City', 'NOR', 89, 9, 93, 93),
  (1, 1, 14, 'Southampton', 'SOU', 93, 10, 90, 91),
  (1, 1, 15, 'Stoke City', 'STK', 85, 8, 84, 82),
  (1, 1, 16, 'Sunderland', 'SUN', 85, 8, 87, 89),
  (1, 1, 17, 'Swansea City', 'SWA', 89, 9, 89, 87),
  (1, 1, 18, 'Tottenham Hotspur', 'TOT', 95, 10, 91, 95),
  (1, 1, 19, 'West Bromwich Albion', 'WBA', 85, 8, 87, 82),
  (1, 1, 20, 'West Ham United', 'WHU', 92, 9, 92, 92),
  (1, 2, 21, 'Barnsley', 'BAR', 83, 7, 83, 81),
  (1, 2, 22, 'Birmingham City', 'BIR', 81, 7, 85, 85),
  (1, 2, 23, 'Blackburn Rovers', 'BLB', 83, 7, 82, 82),
  (1, 2, 24, 'Blackpool', 'BLP', 84, 8, 82, 88),
  (1, 2, 25, 'Bolton Wanderers', 'BOL', 79, 6, 82, 75),
  (1, 2, 26, 'Bournemouth', 'BOU', 80, 7, 82, 78),
  (1, 2, 27, 'Brighton & Hove Albion', 'BHA', 85, 8, 86, 88),
  (1, 2, 28, 'Burnley', 'BUR', 79, 6, 80, 82),
  (1, 2, 29, 'Charlton Athletic', 'CHA', 79, 6, 78, 75),
  (1, 2, 30, 'Derby County', 'DER', 82, 7, 82, 86),
  (1, 2, 31, 'Doncaster Rovers', 'DON', 82, 7, 80, 84),
  (1, 2, 32, 'Huddersfield Town', 'HUD', 82, 7, 79, 86),
  (1, 2, 33, 'Ipswich Town', 'IPS', 81, 7, 82, 82),
  (1, 2, 34, 'Leeds United', 'LEE', 82, 7, 79, 86),
  (1, 2, 35, 'Leicester City', 'LEI', 79, 6, 83, 82),
  (1, 2, 36, 'Middlesbrough', 'MID', 79, 6, 75, 77),
  (1, 2, 37, 'Millwall', 'MIL', 83, 7, 87, 80),
  (1, 2, 38, 'Nottingham Forest', 'NOT', 83, 7, 83, 81),
  (1, 2, 39, 'Queens Park Rangers', 'QPR', 83, 7, 84, 80),
  (1, 2, 40, 'Reading', 'REA', 81, 7, 79, 83),
  (1, 2, 41, 'Sheffield Wednesday', 'SHW', 82, 7, 80, 84),
  (1, 2, 42, 'Watford', 'WAT', 80, 7, 82, 83),
  (1, 2, 43, 'Wigan Athletic', 'WIG', 85, 8, 84, 84),
  (1, 2, 44, 'Yeovil Town', 'YEO', 81, 7, 79, 80),
  (1, 3, 45, 'Bradford City', 'BRA', 77, 6, 73, 80),
  (1, 3, 46, 'Brentford', 'BRE', 76, 5, 76, 76),
  (1, 3, 47, 'Bristol City', 'BRC', 78, 6, 80, 76),
  (1, 3, 48, 'Carlisle United', 'CRL', 79, 6, 83, 78),
  (1, 3, 49, 'Colchester United', 'COL', 75, 5, 75, 79),
  (1, 3, 50, 'Coventry City', 'COV', 75, 5, 74, 75),
  (1, 3, 51, 'Crawley Town', 'CRA', 80, 6, 78, 81),
  (1, 3, 52, 'Crewe Alexandra', 'CRE', 80, 6, 79, 81),
  (1, 3, 53, 'Gillingham', 'GIL', 75, 5, 79, 78),
  (1, 3, 54, 'Leyton Orient', 'LEY', 79, 6, 81, 78),
  (1, 3, 55, 'Milton Keynes Dons', 'MKD', 79, 6, 77, 75),
  (1, 3, 56, 'Notts County', 'NTC', 77, 6, 76, 77),
  (1, 3, 57, 'Oldham Athletic', 'OLD', 75, 5, 73, 79),
  (1, 3, 58, 'Peterborough United', 'PET', 75, 5, 75, 79),
  (1, 3, 59, 'Port Vale', 'PTV', 76, 5, 76, 72),
  (1, 3, 60, 'Preston North End', 'PNE', 78, 6, 82, 82),
  (1, 3, 61, 'Rotherham United', 'ROT', 79, 6, 79, 81),
  (1, 3, 62, 'Sheffield United', 'SHU', 76, 5, 79, 78),
  (1, 3, 63, 'Shrewsbury Town', 'SHR', 78, 6, 80, 81),
  (1, 3, 64, 'Stevenage', 'STE', 75, 5, 74, 75),
  (1, 3, 65, 'Swindon Town', 'SWI', 78, 6, 77, 77),
  (1, 3, 66, 'Tranmere Rovers', 'TRA', 78, 6, 79, 81),
  (1, 3, 67, 'Walsall', 'WAL', 78, 6, 78, 75),
  (1, 3, 68, 'Wolverhampton Wanderers', 'WOL', 77, 6, 79, 78),
  (1, 4, 69, 'Accrington Stanley', 'ACC', 70, 4, 72, 73),
  (1, 4, 70, 'AFC Wimbledon', 'WIM', 71, 4, 70, 73),
  (1, 4, 71, 'Bristol Rovers', 'BRR', 73, 5, 70, 74),
  (1, 4, 72, 'Burton Albion', 'BRT', 73, 5, 76, 73),
  (1, 4, 73, 'Bury', 'BUY', 76, 5, 73, 77),
  (1, 4, 74, 'Cheltenham Town', 'CHL', 72, 4, 70, 72),
  (1, 4, 75, 'Chesterfield', 'CHF', 74, 5, 74, 74),
  (1, 4, 76, 'Dagenham & Redbridge', 'DAG', 72, 4, 70, 71),
  (1, 4, 77, 'Exeter City', 'EXE', 74, 5, 76, 76),
  (1, 4, 78, 'Fleetwood Town', 'FLE', 71, 4, 70, 75),
  (1, 4, 79, 'Hartlepool United', 'HAR', 72, 4, 76, 75),
  (1, 4, 80, 'Mansfield Town', 'MAN', 73, 5, 76, 74),
  (1, 4, 81, 'Morecambe', 'MOR', 75, 5, 75, 75),
  (1, 4, 82, 'Newport County', 'NPT', 75, 5, 74, 75),
  (1, 4, 83, 'Northampton Town', 'NTH', 72, 4, 74, 76),
  (1, 4, 84, 'Oxford United', 'OXF', 72, 4, 70, 71),
  (1, 4, 85, 'Plymouth Argyle', 'PLY', 74, 5, 73, 71),
  (1, 4, 86, 'Portsmouth', 'POR', 73, 5, 74, 76),
  (1, 4, 87, 'Rochdale', 'ROC', 73, 5, 77, 71),
  (1, 4, 88, 'Scunthorpe United', 'SCU', 75, 5, 79, 76),
  (1, 4, 89, 'Southend United', 'STD', 73, 5, 73, 70),
  (1, 4, 90, 'Torquay United', 'TOR', 74, 5, 72, 71),
  (1, 4, 91, 'Wycombe Wanderers', 'WYC', 72, 4, 73, 71),
  (1, 4, 92, 'York City', 'YOR', 72, 4, 75, 70);
update team set playersID = '', curPos = 0, posChange = 0, noLgeLdr = 0, P = 0, W = 0, D = 0, L = 0, F = 0, A = 0,
  HW = 0, HD = 0, HL = 0, HF = 0, HA = 0, AW = 0, AD = 0, AL = 0, AF = 0, AA = 0, PTS = 0,
  DP = '1:1:0|1:2:0|1:3:0|1:4:0|', DW = '1:1:0|1:2:0|1:3:0|1:4:0|', DD = '1:1:0|1:2:0|1:3:0|1:4:0|',
  DL = '1:1:0|1:2:0|1:3:0|1:4:0|', DF = '1:1:0|1:2:0|1:3:0|1:4:0|', DA = '1:1:0|1:2:0|1:3:0|1:4:0|',
  topScorerID = '', topScorerGoals = 0, cupPos = '0';
-- Made-up squads: 2 goalkeepers, 5 defenders, 5 midfielders, 3 forwards (position 0..3) a team.
insert into player (playerID, leagueID, teamID, name, name2, skillsRating, position, goals, lgoals, cgoals, totalGoals, tldiv0, tldiv1, tldiv2, tldiv3, tldiv4, totalCGoals)
with recursive n(id) as (select 1 union all select id + 1 from n where id < 1380),
  fn(k, v) as (values (0, 'Adam'), (1, 'Ben'), (2, 'Carl'), (3, 'Dan'), (4, 'Ed'), (5, 'Frank'), (6, 'George'), (7, 'Harry'), (8, 'Ian'), (9, 'Jack'), (10, 'Kevin'), (11, 'Liam'), (12, 'Mark'), (13, 'Neil'), (14, 'Owen'), (15, 'Paul'), (16, 'Rob'), (17, 'Sam'), (18, 'Tom'), (19, 'Will'), (20, 'Alex'), (21, 'Chris'), (22, 'Dave'), (23, 'Gary'), (24, 'Jamie'), (25, 'Lee'), (26, 'Matt'), (27, 'Nick'), (28, 'Phil'), (29, 'Ryan'), (30, 'Scott'), (31, 'Tony'), (32, 'Callum'), (33, 'Dean'), (34, 'Jordan'), (35, 'Luke'), (36, 'Ross'), (37, 'Shaun'), (38, 'Wayne'), (39, 'Jon')),
  ln(k, v) as (values (0, 'Ashby'), (1, 'Barton'), (2, 'Cole'), (3, 'Dawson'), (4, 'Ellis'), (5, 'Fenton'), (6, 'Grant'), (7, 'Hughes'), (8, 'Irwin'), (9, 'Jarvis'), (10, 'Kemp'), (11, 'Lowe'), (12, 'Marsh'), (13, 'Norris'), (14, 'Oakes'), (15, 'Parker'), (16, 'Quinn'), (17, 'Reid'), (18, 'Shore'), (19, 'Turner'), (20, 'Upton'), (21, 'Vance'), (22, 'Walsh'), (23, 'Yates'), (24, 'Bennett'), (25, 'Carver'), (26, 'Doyle'), (27, 'Fowler'), (28, 'Hale'), (29, 'Kirby'), (30, 'Lister'), (31, 'Moss'), (32, 'Pryce'), (33, 'Rowe'), (34, 'Stone'), (35, 'Thorne'), (36, 'Wade'))
select n.id, 1, (n.id - 1) / 15 + 1, fn.v || ' ' || ln.v, substr(fn.v, 1, 1) || '. ' || ln.v,
  min(95, max(70, team.skillsRating - 6 + (n.id * 7) % 13)),
  case when (n.id - 1) % 15 < 2 then 0 when (n.id - 1) % 15 < 7 then 1 when (n.id - 1) % 15 < 12 then 2 else 3 end,
  0, 0, 0, 0, 0, 0, 0, 0, 0, 0
from n join fn on fn.k = (n.id * 7) % 40 join ln on ln.k = (n.id * 11 + n.id / 40) % 37
  join team on team.teamID = (n.id - 1) / 15 + 1 order by n.id;
