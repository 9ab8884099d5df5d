// Stands in for the app's two remote services on this machine: its Parse backend (the real
// parse-server, mounted at /parse, on a local PostgreSQL) and the daily-horoscope web API (one
// route, POST /api/1.0/get_daily_horoscope.php). Also serves the placeholder card images and seeds
// the Parse classes from data/ on every start. Started by start.sh.
const fs = require('fs');
const path = require('path');
const express = require('express');
// logs go to stdout only (start.sh sends them to pgdata/server.log), not to a ./logs folder
process.env.PARSE_SERVER_LOGS_FOLDER = 'null';
const { ParseServer } = require('parse-server');

const PORT = Number(process.env.FREETAROT_STUB_PORT || 8137);
const BASE = `http://localhost:${PORT}`;
const DATABASE_URI = process.env.FREETAROT_DATABASE_URI || 'postgres://parse@localhost:54329/freetarot';
// The app's own placeholder keys (RemoteData.kt); the master key is for the seeding below only.
const APP_ID = 'PARSE_APPLICATION_ID_PLACEHOLDER';
const CLIENT_KEY = 'PARSE_CLIENT_KEY_PLACEHOLDER';
const MASTER_KEY = 'freetarot-local-master-key';
const DATA = path.join(__dirname, 'data');
const SIGNS = ['Aries', 'Taurus', 'Gemini', 'Cancer', 'Leo', 'Virgo', 'Libra', 'Scorpio',
  'Sagittarius', 'Capricorn', 'Aquarius', 'Pisces'];
const DAYS = ['Sunday', 'Monday', 'Tuesday', 'Wednesday', 'Thursday', 'Friday', 'Saturday'];
const MONTHS = ['January', 'February', 'March', 'April', 'May', 'June', 'July', 'August',
  'September', 'October', 'November', 'December'];

const readJson = (file) => JSON.parse(fs.readFileSync(path.join(DATA, file), 'utf8'));

// FNV-1a: the same date and sign always give the same pieces, another date other ones.
function hash(text) {
  let h = 0x811c9dc5;
  for (const c of Buffer.from(text)) h = Math.imul(h ^ c, 0x01000193) >>> 0;
  return h;
}

// n distinct entries of list, chosen by key
function pick(list, n, key) {
  const rest = list.slice();
  const out = [];
  let h = hash(key);
  while (out.length < n && rest.length) {
    out.push(rest.splice(h % rest.length, 1)[0]);
    h = hash(key + out.length);
  }
  return out;
}

// yyyy-MM-dd of a real calendar day -> its UTC Date, else null
function parseDate(text) {
  const m = /^(\d{4})-(\d{2})-(\d{2})$/.exec(text || '');
  if (!m) return null;
  const d = new Date(Date.UTC(+m[1], +m[2] - 1, +m[3]));
  return d.getUTCFullYear() === +m[1] && d.getUTCMonth() === +m[2] - 1 && d.getUTCDate() === +m[3] ? d : null;
}

function dailyHoroscope(fields) {
  if (!fields.api_key) return { success: 0, message: 'api_key is missing' };
  const sign = SIGNS.find((s) => s.toLowerCase() === String(fields.sign || '').toLowerCase());
  if (!sign) return { success: 0, message: `unknown sign: ${fields.sign || ''}` };
  const day = parseDate(fields.date);
  if (!day) return { success: 0, message: `date must be yyyy-MM-dd: ${fields.date || ''}` };

  const texts = readJson(`horoscope/${sign.toLowerCase()}.json`);
  const key = `${fields.date}|${sign}|`;
  const section = (name) => pick(texts[name], 2, key + name).join(' ');
  const dayText = `${DAYS[day.getUTCDay()]} ${day.getUTCDate()} ${MONTHS[day.getUTCMonth()]}`;
  return {
    success: 1,
    message: `Daily horoscope for ${sign}, ${fields.date}`,
    data: {
      sign,
      prediction: {
        personal: `${dayText}: ${section('personal')}`,
        health: section('health'),
        profession: section('profession'),
        emotions: section('emotions'),
        travel: section('travel'),
        luck: pick(texts.luck, 2, key + 'luck'),
      },
      special: { lucky_color_codes: pick(texts.colors, 2, key + 'colors') },
    },
  };
}

// Parse REST with the master key (seeding only)
async function rest(method, route, body) {
  const res = await fetch(`${BASE}/parse${route}`, {
    method,
    headers: { 'X-Parse-Application-Id': APP_ID, 'X-Parse-Master-Key': MASTER_KEY, 'Content-Type': 'application/json' },
    body: body && JSON.stringify(body),
  });
  const json = await res.json();
  if (!res.ok) throw new Error(`${method} ${route}: ${res.status} ${JSON.stringify(json)}`);
  return json;
}

// Replaces every object of the class by rows, so a restart leaves the same data.
async function seed(className, rows) {
  const { results } = await rest('GET', `/classes/${className}?keys=objectId&limit=1000`);
  for (const o of results) await rest('DELETE', `/classes/${className}/${o.objectId}`);
  for (const row of rows) await rest('POST', `/classes/${className}`, row);
}

async function main() {
  const parse = new ParseServer({
    appId: APP_ID,
    clientKey: CLIENT_KEY,
    masterKey: MASTER_KEY,
    masterKeyIps: ['127.0.0.1', '::1'],
    databaseURI: DATABASE_URI,
    serverURL: `${BASE}/parse`,
    allowClientClassCreation: false,
    logLevel: 'warn',
  });
  await parse.start();

  const app = express();
  app.use('/parse', parse.app);
  app.use('/images', express.static(path.join(__dirname, 'images')));
  app.post('/api/1.0/get_daily_horoscope.php', express.raw({ type: () => true, limit: '64kb' }), async (req, res) => {
    const fields = {};
    const type = req.headers['content-type'] || '';
    if (type.startsWith('multipart/form-data') && Buffer.isBuffer(req.body)) {
      try {
        const form = await new Response(req.body, { headers: { 'content-type': type } }).formData();
        for (const [name, value] of form) fields[name] = typeof value === 'string' ? value : await value.text();
      } catch (e) {
        // unreadable body: answered below as a missing api_key
      }
    }
    res.json(dailyHoroscope(fields));
  });
  let ready = false;
  app.get('/ready', (req, res) => res.status(ready ? 200 : 503).send(ready ? 'ready' : 'seeding'));

  await new Promise((resolve) => app.listen(PORT, '127.0.0.1', resolve));
  await seed('Configuration', [readJson('configuration.json')]);
  await seed('Cards', readJson('cards.json').map((c) => ({ ...c, cardImage: BASE + c.cardImage })));
  await seed('HoroscopeYearly', readJson('horoscope-yearly.json'));
  ready = true;
  console.log(`stub server ready on ${BASE} (Parse at ${BASE}/parse)`);
}

main().catch((e) => {
  console.error(e);
  process.exit(1);
});
