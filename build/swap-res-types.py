#!/usr/bin/env python3
"""Swap the resource type ids 0x01 (attr) and 0x04 (anim) of package 0x7f around a stock aapt 1 run.

Why: ResourceIds (the app's own id table) fixes its ids in aapt2's type order: anim is 0x7f01xxxx
and attr 0x7f04xxxx. Debian's aapt 1 aborts with "First type is not attr!" unless attr is type
0x01. So aapt links with the two type bytes swapped in the public.xml pins, and this script then
swaps them back in everything aapt wrote. Python 3 standard library only; no native code, so it
works the same on any architecture.

  swap-res-types.py public RES_DIR LINK_DIR
      Mirrors RES_DIR into LINK_DIR (changed files copied, stale ones removed), with the type byte
      of every 0x7f01xxxx / 0x7f04xxxx pin in values/public.xml swapped; RES_DIR's public.xml keeps
      the true ids. Give aapt -S LINK_DIR in place of -S RES_DIR. (An overlay -S holding only the
      swapped public.xml does not work: aapt 1 merges the <public> pins of all -S dirs and fails
      with "conflicting type codes".)
  swap-res-types.py apply APK R_DIR
      After aapt: swaps 0x7f01xxxx <-> 0x7f04xxxx in APK (resources.arsc: type string pool,
      typeSpec/type chunk ids, Res_values, bag keys and parents; every compiled XML: resource map
      and typed attribute values) and in every R.java under R_DIR (aapt's -J). Each file is checked
      first (attr still at type 0x01?), so running it twice does not undo the swap.
"""
import os
import re
import shutil
import struct
import sys
import zipfile

A, B = 0x01, 0x04  # the two type ids of package 0x7f that trade places
PKG = 0x7F

# Res_value data types that hold a resource id
ID_TYPES = {0x01, 0x02, 0x07, 0x08}  # REFERENCE, ATTRIBUTE, DYNAMIC_REFERENCE, DYNAMIC_ATTRIBUTE


def swap_id(v):
    if v >> 24 == PKG:
        t = (v >> 16) & 0xFF
        if t == A:
            return (v & 0xFF00FFFF) | (B << 16)
        if t == B:
            return (v & 0xFF00FFFF) | (A << 16)
    return v


def swap_u32(buf, off):
    v = struct.unpack_from('<I', buf, off)[0]
    n = swap_id(v)
    if n != v:
        struct.pack_into('<I', buf, off, n)


def swap_value(buf, off):
    """Res_value at off: u16 size, u8 res0, u8 dataType, u32 data."""
    if buf[off + 3] in ID_TYPES:
        swap_u32(buf, off + 4)


def chunks(buf, start, end):
    """(offset, type, headerSize, size) of the chunks laid one after another in [start, end)."""
    off = start
    while off + 8 <= end:
        typ, hsize, size = struct.unpack_from('<HHI', buf, off)
        if size < 8 or off + size > end:
            raise ValueError('bad chunk at 0x%x' % off)
        yield off, typ, hsize, size
        off += size


def pool_string(buf, pool, i):
    """String i of the ResStringPool chunk at pool (UTF-8 or UTF-16)."""
    _, hsize, _, count, _, flags, sstart, _ = struct.unpack_from('<HHIIIIII', buf, pool)
    p = pool + sstart + struct.unpack_from('<I', buf, pool + hsize + 4 * i)[0]
    if flags & 0x100:  # UTF8_FLAG: u16 len, u8 len, bytes
        n = buf[p]
        p += 2 if n & 0x80 else 1
        n = buf[p]
        if n & 0x80:
            n = ((n & 0x7F) << 8) | buf[p + 1]
            p += 1
        return bytes(buf[p + 1:p + 1 + n]).decode('utf-8')
    n = struct.unpack_from('<H', buf, p)[0]
    if n & 0x8000:
        n = ((n & 0x7FFF) << 16) | struct.unpack_from('<H', buf, p + 2)[0]
        p += 2
    return bytes(buf[p + 2:p + 2 + 2 * n]).decode('utf-16-le')


# ---- resources.arsc

def arsc_state(buf):
    """'linked' (attr at type 0x01, to swap), 'swapped' (anim at 0x01), or None (no package 0x7f)."""
    for off, typ, hsize, size in chunks(buf, struct.unpack_from('<H', buf, 2)[0], len(buf)):
        if typ == 0x0200 and struct.unpack_from('<I', buf, off + 8)[0] == PKG:
            pool = off + struct.unpack_from('<I', buf, off + 268)[0]
            first = pool_string(buf, pool, A - 1)
            if first == 'attr':
                return 'linked'
            if pool_string(buf, pool, B - 1) == 'attr':
                return 'swapped'
            raise ValueError('package 0x7f: type %d is %r, neither attr nor at %d' % (A, first, B))
    return None


def swap_type_chunk(buf, off, hsize, size):
    """ResTable_type: id, entries' Res_values, bag keys and parents."""
    buf[off + 8] = {A: B, B: A}.get(buf[off + 8], buf[off + 8])
    flags = buf[off + 9]
    if flags:
        raise ValueError('ResTable_type flags 0x%x (sparse/offset16) not handled' % flags)
    count, estart = struct.unpack_from('<II', buf, off + 12)
    for i in range(count):
        eo = struct.unpack_from('<I', buf, off + hsize + 4 * i)[0]
        if eo == 0xFFFFFFFF:
            continue
        e = off + estart + eo
        esize, eflags = struct.unpack_from('<HH', buf, e)
        if eflags & 0x0001:  # FLAG_COMPLEX: ResTable_map_entry + count ResTable_map
            swap_u32(buf, e + 8)  # parent
            n = struct.unpack_from('<I', buf, e + 12)[0]
            m = e + esize
            for _ in range(n):
                swap_u32(buf, m)  # name: the attribute (bag key)
                swap_value(buf, m + 4)
                m += 12
        elif eflags & 0x0008:
            raise ValueError('compact entries not handled')
        else:
            swap_value(buf, e + esize)


def swap_arsc(data):
    buf = bytearray(data)
    if struct.unpack_from('<H', buf, 0)[0] != 0x0002:
        raise ValueError('not a resource table')
    top = struct.unpack_from('<H', buf, 2)[0]
    for off, typ, hsize, size in chunks(buf, top, len(buf)):
        if typ != 0x0200 or struct.unpack_from('<I', buf, off + 8)[0] != PKG:
            continue
        type_pool = off + struct.unpack_from('<I', buf, off + 268)[0]
        groups, head = [], None  # type chunks grouped with their typeSpec, to order them by id
        for c, ctyp, chsize, csize in chunks(buf, off + hsize, off + size):
            if c == type_pool:
                # names follow ids: swap the offsets of strings A-1 and B-1
                ph = struct.unpack_from('<H', buf, c + 2)[0]
                oa, ob = c + ph + 4 * (A - 1), c + ph + 4 * (B - 1)
                buf[oa:oa + 4], buf[ob:ob + 4] = buf[ob:ob + 4], buf[oa:oa + 4]
                struct.pack_into('<I', buf, c + 16, struct.unpack_from('<I', buf, c + 16)[0] & ~1)  # no longer SORTED
            if ctyp == 0x0202:  # ResTable_typeSpec: flags are per entry, only the id changes
                buf[c + 8] = {A: B, B: A}.get(buf[c + 8], buf[c + 8])
                groups.append([buf[c + 8], c, c + csize])
            elif ctyp == 0x0201:
                swap_type_chunk(buf, c, chsize, csize)
                if not groups or groups[-1][0] != buf[c + 8]:
                    raise ValueError('ResTable_type %d not after its typeSpec' % buf[c + 8])
                groups[-1][2] = c + csize
            elif groups:
                raise ValueError('unexpected chunk 0x%x among the types' % ctyp)
            else:
                head = c + csize
        # typeSpec/type chunks in ascending id order, as aapt writes them
        if groups:
            start = groups[0][1]
            body = b''.join(bytes(buf[s:e]) for _, s, e in sorted(groups, key=lambda g: g[0]))
            buf[start:start + len(body)] = body
    return bytes(buf)


# ---- compiled XML

def swap_xml(data):
    buf = bytearray(data)
    if struct.unpack_from('<HH', buf, 0) != (0x0003, 8):
        return data  # not compiled XML
    for off, typ, hsize, size in chunks(buf, struct.unpack_from('<H', buf, 2)[0], len(buf)):
        if typ == 0x0180:  # RES_XML_RESOURCE_MAP_TYPE: attribute name ids
            for p in range(off + hsize, off + size, 4):
                swap_u32(buf, p)
        elif typ == 0x0102:  # start element: ResXMLTree_attrExt, then its attributes
            ext = off + hsize
            astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(acount):
                swap_value(buf, ext + astart + i * asize + 12)
        elif typ == 0x0104:  # CDATA: string ref, then Res_value
            swap_value(buf, off + hsize + 4)
    return bytes(buf)


def apply_apk(path):
    with zipfile.ZipFile(path) as z:
        infos = z.infolist()
        arsc = z.read('resources.arsc')
        state = arsc_state(arsc)
        if state != 'linked':
            print('swap-res-types: %s: %s, left as it is' % (path, state or 'no package 0x7f'))
            return False
        tmp = path + '.swap-tmp'
        with zipfile.ZipFile(tmp, 'w') as out:
            for info in infos:
                data = z.read(info)
                if info.filename == 'resources.arsc':
                    data = swap_arsc(data)
                elif info.filename.endswith('.xml'):
                    data = swap_xml(data)
                zi = zipfile.ZipInfo(info.filename, info.date_time)
                zi.compress_type = info.compress_type  # resources.arsc stays stored, as aapt wrote it
                zi.external_attr = info.external_attr
                zi.create_system = info.create_system
                out.writestr(zi, data)
    os.replace(tmp, path)
    return True


# ---- R.java

HEX = re.compile(r'0x7f0([%d%d])([0-9a-fA-F]{4})\b' % (A, B))
ATTR_CLASS = re.compile(r'class attr \{\s*(?:/\*.*?\*/\s*)*public static (?:final )?int \w+\s*=\s*0x7f0(\d)', re.S)


def apply_r(rdir):
    n = 0
    for d, _, files in os.walk(rdir):
        for f in files:
            if f != 'R.java':
                continue
            p = os.path.join(d, f)
            with open(p, encoding='utf-8') as fh:
                t = fh.read()
            m = ATTR_CLASS.search(t)
            if m and m.group(1) != str(A):
                continue  # attr not at type A: already swapped
            s = HEX.sub(lambda m: '0x7f0%d%s' % (B if m.group(1) == str(A) else A, m.group(2)), t)
            if s != t:
                with open(p, 'w', encoding='utf-8') as fh:
                    fh.write(s)
                n += 1
    return n


def public(res, link):
    """Mirror res into link (changed files copied, stale ones removed), values/public.xml swapped."""
    pub = os.path.join('values', 'public.xml')
    keep = set()
    for d, dirs, files in os.walk(res):
        rel = os.path.relpath(d, res)
        os.makedirs(os.path.join(link, rel), exist_ok=True)
        for f in files:
            r = os.path.normpath(os.path.join(rel, f))
            keep.add(r)
            src, dst = os.path.join(d, f), os.path.join(link, r)
            if r == pub:
                with open(src, encoding='utf-8') as fh:
                    t = fh.read()
                s = re.sub(r'(id\s*=\s*")(0x[0-9a-fA-F]{8})(")',
                           lambda m: '%s0x%08x%s' % (m.group(1), swap_id(int(m.group(2), 16)), m.group(3)), t)
                old = None
                if os.path.exists(dst):
                    with open(dst, encoding='utf-8') as fh:
                        old = fh.read()
                if old != s:
                    with open(dst, 'w', encoding='utf-8') as fh:
                        fh.write(s)
                continue
            a = os.stat(src)
            try:
                b = os.stat(dst)
                same = (a.st_size, int(a.st_mtime)) == (b.st_size, int(b.st_mtime))
            except FileNotFoundError:
                same = False
            if not same:
                shutil.copy2(src, dst)  # keeps the mtime, for aapt's up-to-date check
    for d, dirs, files in os.walk(link, topdown=False):
        for f in files:
            r = os.path.normpath(os.path.relpath(os.path.join(d, f), link))
            if r not in keep:
                os.remove(os.path.join(d, f))
        if d != link and not os.listdir(d):
            os.rmdir(d)


def main(argv):
    if len(argv) == 4 and argv[1] == 'public':
        public(argv[2], argv[3])
    elif len(argv) == 4 and argv[1] == 'apply':
        done = apply_apk(argv[2])
        n = apply_r(argv[3])
        print('swap-res-types: %s %s, %d R.java files swapped' % (argv[2], 'swapped' if done else 'unchanged', n))
    else:
        sys.exit(__doc__)


if __name__ == '__main__':
    main(sys.argv)
