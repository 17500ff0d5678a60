#!/usr/bin/env python3
"""Writes the flag images of src/main/assets/flags (AppUtil.getFlag: "<country code>.png", else "generic.png").

Simple drawings of the flags of the countries in the bundled database (stripes, crosses and plain shapes; emblems
left out), as PNGs made with the standard library only. The file names must match R.array.flag_names
(res/values/arrays.xml). Usage: flags.py OUTPUT_FOLDER
"""
import math
import os
import struct
import sys
import zlib

WIDTH, HEIGHT = 96, 64


def rgb(hex_color):
    return tuple(int(hex_color[i:i + 2], 16) for i in (1, 3, 5))


def horizontal(*bands):
    """bands: (colour, share) from top to bottom."""
    total = sum(share for _, share in bands)

    def paint(x, y):
        edge = 0.0
        for colour, share in bands:
            edge += share / total * HEIGHT
            if y < edge:
                return colour
        return bands[-1][0]
    return paint


def vertical(*bands):
    total = sum(share for _, share in bands)

    def paint(x, y):
        edge = 0.0
        for colour, share in bands:
            edge += share / total * WIDTH
            if x < edge:
                return colour
        return bands[-1][0]
    return paint


def star_contains(cx, cy, radius, x, y):
    """Whether (x, y) is inside a five-pointed star with one point up."""
    points = []
    for i in range(10):
        r = radius if i % 2 == 0 else radius * 0.382
        angle = -math.pi / 2 + i * math.pi / 5
        points.append((cx + r * math.cos(angle), cy + r * math.sin(angle)))
    inside = False
    j = len(points) - 1
    for i in range(len(points)):
        xi, yi = points[i]
        xj, yj = points[j]
        if (yi > y) != (yj > y) and x < (xj - xi) * (y - yi) / (yj - yi) + xi:
            inside = not inside
        j = i
    return inside


def with_overlay(base, overlay):
    def paint(x, y):
        colour = overlay(x, y)
        return colour if colour is not None else base(x, y)
    return paint


WHITE = rgb('#FFFFFF')

FLAGS = {
    'generic': lambda x, y: rgb('#9E9E9E') if 3 <= x < WIDTH - 3 and 3 <= y < HEIGHT - 3 else rgb('#616161'),
    'mx': vertical((rgb('#006847'), 1), (WHITE, 1), (rgb('#CE1126'), 1)),
    'in': with_overlay(horizontal((rgb('#FF9933'), 1), (WHITE, 1), (rgb('#138808'), 1)),
                       lambda x, y: rgb('#000080') if 6.0 <= math.hypot(x - WIDTH / 2, y - HEIGHT / 2) <= 8.5 else None),
    'ph': with_overlay(horizontal((rgb('#0038A8'), 1), (rgb('#CE1126'), 1)),
                       lambda x, y: (rgb('#FCD116') if math.hypot(x - 18, y - HEIGHT / 2) < 6 else WHITE)
                       if x < (HEIGHT / 2 - abs(y - HEIGHT / 2)) * 1.73 else None),
    'gt': vertical((rgb('#4997D0'), 1), (WHITE, 1), (rgb('#4997D0'), 1)),
    'sv': horizontal((rgb('#0F47AF'), 1), (WHITE, 1), (rgb('#0F47AF'), 1)),
    'hn': with_overlay(horizontal((rgb('#0073CF'), 1), (WHITE, 1), (rgb('#0073CF'), 1)),
                       lambda x, y: rgb('#0073CF') if any(star_contains(cx, cy, 3.2, x, y) for cx, cy in
                                                          ((48, 32), (38, 27), (38, 37), (58, 27), (58, 37))) else None),
    'co': horizontal((rgb('#FCD116'), 2), (rgb('#003893'), 1), (rgb('#CE1126'), 1)),
    'do': lambda x, y: WHITE if abs(x - WIDTH / 2) < 5 or abs(y - HEIGHT / 2) < 5 else (
        rgb('#002D62') if (x < WIDTH / 2) == (y < HEIGHT / 2) else rgb('#CE1126')),
    'vn': lambda x, y: rgb('#FFFF00') if star_contains(WIDTH / 2, HEIGHT / 2 + 2, 20, x, y) else rgb('#DA251D'),
    'pe': vertical((rgb('#D91023'), 1), (WHITE, 1), (rgb('#D91023'), 1)),
}


def png(paint):
    rows = b''.join(b'\x00' + b''.join(bytes(paint(x + 0.5, y + 0.5)) for x in range(WIDTH)) for y in range(HEIGHT))

    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data) & 0xffffffff)
    header = struct.pack('>IIBBBBB', WIDTH, HEIGHT, 8, 2, 0, 0, 0)
    return b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', header) + chunk(b'IDAT', zlib.compress(rows, 9)) + chunk(b'IEND', b'')


def main():
    folder = sys.argv[1]
    os.makedirs(folder, exist_ok=True)
    for name, paint in sorted(FLAGS.items()):
        with open(os.path.join(folder, name + '.png'), 'wb') as out:
            out.write(png(paint))
        print(name + '.png')


if __name__ == '__main__':
    main()
