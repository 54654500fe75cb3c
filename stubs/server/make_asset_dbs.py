# Builds the app's two asset databases (src/main/assets/databases) from the stand-in server's timetable.
# StationData.db leaves a few of the timetable's stations out, for the station-list import to add.
import json, os, sqlite3

LEFT_OUT = {"ST", "DHN", "GAYA"}
timetable = json.load(open("stubs/server/timetable.json"))
os.makedirs("src/main/assets/databases", exist_ok=True)


def build(name, create, insert, rows):
    path = "src/main/assets/databases/" + name
    if os.path.exists(path):
        os.remove(path)
    db = sqlite3.connect(path)
    db.executescript("CREATE TABLE android_metadata (locale TEXT); INSERT INTO android_metadata VALUES ('en_US');" + create)
    db.executemany(insert, rows)
    db.execute("PRAGMA user_version = 1")
    db.commit()
    db.execute("VACUUM")
    db.close()


build("StationData.db", "CREATE TABLE STATION (STATION_NAME TEXT, STATION_CODE TEXT);",
      "INSERT INTO STATION VALUES (?, ?)",
      [(s["name"], s["code"]) for s in timetable["stations"] if s["code"] not in LEFT_OUT])
build("RailwaysData.db", "CREATE TABLE TrainDetails (TrainNumber TEXT, TrainNameAndNubmer TEXT);",
      "INSERT INTO TrainDetails VALUES (?, ?)",
      [(t["number"], t["name"] + " - " + t["number"]) for t in timetable["trains"]])
