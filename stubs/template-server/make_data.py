#!/usr/bin/env python3
"""Makes the template server stand-in's data (data/*.json, data/files/*): plain drawn PNGs, template
zips of frame images (1.png, 2.png, ... at the zip's root, as the draw screen lists them), and two
generated tone WAVs. Links use the placeholder host that the server replaces by its own address."""
import io, json, math, os, struct, wave, zipfile, zlib

HOST = "http://template-server.invalid"
HERE = os.path.dirname(os.path.abspath(__file__))
FILES = os.path.join(HERE, "data", "files")
TEMPLATE_PARENT = "95a83ab8-627e-4002-9575-150663cf8b95"
POPULAR = "7c68d707-a2f7-4c1d-a469-d4b032a45bcc"
ANIMALS = "3f1c2a90-5b7e-4d21-9c4e-0a6b8e2d4f11"
SPORTS = "8d2e4b61-7a3c-4f95-b0d8-1c9e5f7a2b34"
STICKERS = "444ce81f-2198-40db-bc89-761b673acdc7"
BACKGROUNDS = "2351f438-1734-4d4b-bdf2-fc2edccd5ae0"
MUSIC = "843aaf14-fc8c-4219-82bf-c2650b2bb593"


def png(w, h, pixel):
    rows = b"".join(b"\0" + b"".join(bytes(pixel(x, y)) for x in range(w)) for y in range(h))
    chunk = lambda t, d: struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 6, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows, 9)) + chunk(b"IEND", b""))


def disc(w, h, cx, cy, r, color, back=(0, 0, 0, 0)):
    return png(w, h, lambda x, y: color if (x - cx) ** 2 + (y - cy) ** 2 <= r * r else back)


def save(name, data):
    with open(os.path.join(FILES, name), "wb") as f:
        f.write(data)
    return HOST + "/files/" + name


def tone(name, notes, seconds=2.0, rate=8000):
    buf = io.BytesIO()
    with wave.open(buf, "wb") as w:
        w.setnchannels(1); w.setsampwidth(1); w.setframerate(rate)
        n = int(seconds * rate)
        w.writeframes(bytes(int(128 + 60 * math.sin(2 * math.pi * notes[i * len(notes) // n] * i / rate))
                            for i in range(n)))
    return save(name, buf.getvalue())


def item(iid, cat, prio, name, link, pro=False, custom=None):
    d = {"id": iid, "category_id": cat, "priority": prio, "name": name, "thumbnail": link, "photo": link,
         "status": True, "is_pro": pro, "is_new": prio == 1}
    if custom is not None:
        d["custom_fields"] = custom
    return d


def template(iid, cat, prio, slug, name, color, path, level, pro=False):
    """path(i, n) gives the disc's centre on frame i of n, on a 240 x 240 frame."""
    n = len(path)
    frames = [disc(240, 240, x, y, 28, color) for x, y in path]
    buf = io.BytesIO()
    with zipfile.ZipFile(buf, "w", zipfile.ZIP_DEFLATED) as z:
        for i, f in enumerate(frames):
            z.writestr("%d.png" % (i + 1), f)
    zip_link = save(slug + "_1.zip", buf.getvalue())
    x, y = path[0]
    preview = save(slug + ".png", disc(240, 240, x, y, 28, color, (250, 246, 232, 255)))
    return item(iid, cat, prio, name, preview, pro,
                {"templateZip": zip_link, "level": level, "frameCount": n})


def main():
    os.makedirs(FILES, exist_ok=True)
    red, green, blue, orange = (220, 50, 47, 255), (40, 160, 70, 255), (38, 110, 210, 255), (240, 140, 20, 255)
    templates = {
        POPULAR: [
            template("tpl-ball", POPULAR, 1, "bouncing-ball", "Bouncing ball", red,
                     [(120, 40), (120, 110), (120, 200), (120, 110)], 1),
            template("tpl-cat", POPULAR, 2, "walking-cat", "Walking cat", orange,
                     [(40, 150), (90, 140), (140, 150), (190, 140)], 3, pro=True),
        ],
        ANIMALS: [
            template("tpl-frog", ANIMALS, 1, "jumping-frog", "Jumping frog", green,
                     [(60, 190), (120, 80), (180, 190)], 2),
            template("tpl-bird", ANIMALS, 2, "flying-bird", "Flying bird", blue,
                     [(40, 60), (120, 100), (200, 60)], 2),
        ],
        SPORTS: [
            template("tpl-wheel", SPORTS, 1, "rolling-wheel", "Rolling wheel", blue,
                     [(50, 180), (120, 180), (190, 180)], 1),
        ],
    }
    backgrounds = [
        item("bg-sky", BACKGROUNDS, 1, "Sky", save("bg-sky.png", png(240, 240, lambda x, y: (120 + y // 4, 180 + y // 8, 250, 255)))),
        item("bg-grass", BACKGROUNDS, 2, "Grass", save("bg-grass.png", png(240, 240, lambda x, y: (70, 150 + (x + y) % 40, 60, 255)))),
        item("bg-paper", BACKGROUNDS, 3, "Paper", save("bg-paper.png", png(240, 240, lambda x, y: (250, 246, 232, 255) if y % 24 else (180, 200, 230, 255)))),
    ]
    stickers = [
        item("st-red", STICKERS, 1, "Red dot", save("st-red.png", disc(96, 96, 48, 48, 40, red))),
        item("st-green", STICKERS, 2, "Green dot", save("st-green.png", disc(96, 96, 48, 48, 40, green))),
        item("st-blue", STICKERS, 3, "Blue dot", save("st-blue.png", disc(96, 96, 48, 48, 40, blue))),
        item("st-sun", STICKERS, 4, "Sun", save("st-sun.png", disc(96, 96, 48, 48, 44, orange)), pro=True),
    ]
    music = [
        item("mu-calm", MUSIC, 1, "Calm tone", "", custom={"linkMusic": tone("calm-tone.wav", [440])}),
        item("mu-happy", MUSIC, 2, "Happy beeps", "", pro=True,
             custom={"linkMusic": tone("happy-beeps.wav", [523, 659, 784, 659])}),
    ]
    cats = [
        {"id": c, "parent_id": TEMPLATE_PARENT, "priority": i + 1, "name": name,
         "thumbnail": templates[c][0]["thumbnail"], "photo": templates[c][0]["photo"],
         "status": True, "is_pro": False, "is_new": False}
        for i, (c, name) in enumerate([(POPULAR, "Popular"), (ANIMALS, "Animals"), (SPORTS, "Sports")])
    ]
    items = dict(templates)
    items.update({BACKGROUNDS: backgrounds, STICKERS: stickers, MUSIC: music})
    for name, data in (("categories.json", {TEMPLATE_PARENT: cats}), ("items.json", items)):
        with open(os.path.join(HERE, "data", name), "w") as f:
            json.dump(data, f, indent=1)
            f.write("\n")


if __name__ == "__main__":
    main()
