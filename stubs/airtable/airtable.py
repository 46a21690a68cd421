#!/usr/bin/env python3
"""Stand-in for the Airtable REST API, which can't be reached here; standard library only.

GET /v0/<base id>/<table name>?view=<view> answers {"records": [...]} with that table's records from the data file;
an unknown base or table is 404 with an error body; 401 when Authorization is not "Bearer " and the key.
The placeholder pictures of this folder are served too: an imageURL that starts with "/" is sent as an address on
this server.
Usage: python3 stubs/airtable/airtable.py [--port 8099] [--key YOUR_API_KEY] [--data stubs/airtable/tables.json]
"""
import argparse
import copy
import json
import os
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import unquote, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        parts = [unquote(part) for part in urlsplit(self.path).path.split("/")[1:]]
        image_path = os.path.join(HERE, parts[0])
        if len(parts) == 1 and parts[0].endswith(".png") and os.path.isfile(image_path):
            with open(image_path, "rb") as image:
                return self.reply(200, image.read(), "image/png")
        if self.headers.get("Authorization") != "Bearer " + self.server.key:
            return self.error(401, "AUTHENTICATION_REQUIRED", "Authentication required")
        if len(parts) != 3 or parts[0] != "v0" or parts[2] not in self.server.bases.get(parts[1], {}):
            return self.error(404, "NOT_FOUND", "Could not find what you are looking for")
        records = copy.deepcopy(self.server.bases[parts[1]][parts[2]])
        for record in records:
            if record["fields"].get("imageURL", "").startswith("/"):
                record["fields"]["imageURL"] = "http://" + self.headers["Host"] + record["fields"]["imageURL"]
        self.reply(200, json.dumps({"records": records}).encode(), "application/json")

    def error(self, status, kind, message):
        self.reply(status, json.dumps({"error": {"type": kind, "message": message}}).encode(), "application/json")

    def reply(self, status, body, content_type):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    parser = argparse.ArgumentParser(description="Airtable REST API stand-in")
    parser.add_argument("--port", type=int, default=8099)
    parser.add_argument("--key", default="YOUR_API_KEY")
    parser.add_argument("--data", default=os.path.join(HERE, "tables.json"))
    args = parser.parse_args()
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    server.key = args.key
    with open(args.data) as data:
        server.bases = json.load(data)
    server.serve_forever()
