#!/usr/bin/env python3
"""make-db.py SQL DB: builds the SQLite database DB from the statements in SQL (replacing DB)."""
import os, sqlite3, sys
sql, db = sys.argv[1], sys.argv[2]
os.makedirs(os.path.dirname(db), exist_ok=True)
if os.path.exists(db):
    os.remove(db)
con = sqlite3.connect(db)
con.executescript(open(sql, encoding='utf-8').read())
con.commit()
con.close()
