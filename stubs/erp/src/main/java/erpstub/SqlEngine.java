package erpstub;

// Part of the stand-in for the ERP mobile server that the PDA app talks to: its database. An in-memory H2
// database loaded at start from sql/schema/*.sql then sql/seed/*.sql (each folder in file-name order), and a
// runner for the SQL files that answer the function codes (sql/fn/<FUNCTION_CODE>.sql) and the login steps
// (sql/login/*.sql).
//
// Conventions of a SQL file run here:
// - Statements are separated by ';'. The rows of the last statement that returns rows are the answer.
// - Values come in as named parameters ':name', bound as JDBC parameters from the request; a name the request
//   does not carry binds as "".
// - A line "-- include NAME" stands for the statements of sql/include/NAME (shared by several function codes).
//   What differs between the files that include one (a kind, a guard) they SET in H2 variables (@name) just before.
// - First line "-- flat": the answer is the first row as one object ({} when there is no row).
// - First line "-- tree Key1: c1, c2 > Key2: c3, c4 > ...": the rows are nested, {"Key1":[{c1, c2, "Key2":[{c3,
//   c4, ...}]}]}; a node is added once per distinct value of its columns, and not at all when its columns are
//   all empty (rows of an outer join that found nothing).
// - Otherwise: {"List":[row, ...]} ({"List":[]} when there is no row, or no statement returns rows).
// - A statement whose rows have a column labelled "error" fails the task when it returns a row: the file's work is
//   rolled back and the task answers a non-zero resultCode with that column's text as its message.
// - A row is a JSON object keyed by the column labels as written in the SQL (identifiers keep their case);
//   every value is a string, NULL is "".

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.json.JSONArray;
import org.json.JSONObject;

final class SqlEngine {

	private final Connection con;

	SqlEngine(Path sqlDir) throws SQLException, IOException {
		// Identifiers keep the case they are written in (so an alias itemCd comes back as "itemCd") and still
		// match whatever case a query uses.
		con = DriverManager.getConnection(
				"jdbc:h2:mem:erp;DB_CLOSE_DELAY=-1;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE", "sa", "");
		for (String folder : new String[] { "schema", "seed" }) {
			for (Path file : sqlFiles(sqlDir.resolve(folder))) {
				try (Statement st = con.createStatement()) {
					st.execute("RUNSCRIPT FROM '" + file.toAbsolutePath().toString().replace("'", "''") + "' CHARSET 'UTF-8'");
				} catch (SQLException e) {
					throw new SQLException(file + ": " + e.getMessage(), e);
				}
				Log.info("loaded " + sqlDir.relativize(file));
			}
		}
	}

	private static List<Path> sqlFiles(Path dir) throws IOException {
		if (!Files.isDirectory(dir)) {
			return List.of();
		}
		try (Stream<Path> s = Files.list(dir)) {
			return s.filter(p -> p.getFileName().toString().endsWith(".sql")).sorted().toList();
		}
	}

	void close() {
		try {
			con.close();
		} catch (SQLException e) {
			// closing at exit
		}
	}

	/** Runs one SQL file in one transaction and shapes its answer (see the conventions at the top). */
	synchronized JSONObject run(Path file, Map<String, Object> params) throws SQLException, IOException {
		String text = include(file, Files.readString(file, StandardCharsets.UTF_8));
		String firstLine = text.strip().lines().findFirst().orElse("").strip();
		List<String> statements = split(text);

		List<Map<String, String>> rows = null;
		con.setAutoCommit(false);
		try {
			for (String sql : statements) {
				List<String> names = new ArrayList<>();
				String jdbc = toJdbc(sql, names);
				try (PreparedStatement ps = con.prepareStatement(jdbc)) {
					for (int i = 0; i < names.size(); i++) {
						bind(ps, i + 1, params.get(names.get(i)));
					}
					if (ps.execute()) {
						try (ResultSet rs = ps.getResultSet()) {
							rows = readRows(rs);
						}
						if (!rows.isEmpty() && rows.get(0).containsKey("error")) {
							throw new SQLException(rows.get(0).get("error"), "ERROR");
						}
					}
				}
			}
			con.commit();
		} catch (SQLException | RuntimeException e) {
			con.rollback();
			throw e;
		} finally {
			con.setAutoCommit(true);
		}
		if (rows == null) {
			rows = List.of();
		}

		if (firstLine.matches("--\\s*flat\\b.*")) {
			return rows.isEmpty() ? new JSONObject() : new JSONObject(rows.get(0));
		}
		if (firstLine.matches("--\\s*tree\\s.*")) {
			return tree(firstLine.replaceFirst("--\\s*tree\\s", ""), rows);
		}
		JSONArray list = new JSONArray();
		for (Map<String, String> row : rows) {
			list.put(new JSONObject(row));
		}
		return new JSONObject().put("List", list);
	}

	/** Splices each "-- include NAME" line with the file sql/include/NAME. */
	private static String include(Path file, String text) throws IOException {
		Path dir = file.toAbsolutePath().getParent().resolveSibling("include");
		StringBuilder out = new StringBuilder();
		for (String line : text.split("\n", -1)) {
			var m = java.util.regex.Pattern.compile("--\\s*include\\s+([A-Za-z0-9_.]+)\\s*").matcher(line.strip());
			out.append(m.matches() ? Files.readString(dir.resolve(m.group(1)), StandardCharsets.UTF_8) : line).append('\n');
		}
		return out.toString();
	}

	private static void bind(PreparedStatement ps, int index, Object value) throws SQLException {
		if (value == null || value == JSONObject.NULL) {
			ps.setString(index, "");
		} else if (value instanceof String s) {
			ps.setString(index, s);
		} else if (value instanceof Number n) {
			ps.setBigDecimal(index, new BigDecimal(n.toString()));
		} else {
			ps.setString(index, value.toString());
		}
	}

	private static List<Map<String, String>> readRows(ResultSet rs) throws SQLException {
		ResultSetMetaData md = rs.getMetaData();
		int n = md.getColumnCount();
		List<Map<String, String>> rows = new ArrayList<>();
		while (rs.next()) {
			Map<String, String> row = new LinkedHashMap<>();
			for (int c = 1; c <= n; c++) {
				row.put(md.getColumnLabel(c), text(rs.getObject(c)));
			}
			rows.add(row);
		}
		return rows;
	}

	private static String text(Object v) throws SQLException {
		if (v == null) {
			return "";
		}
		if (v instanceof BigDecimal d) {
			return d.signum() == 0 ? "0" : d.stripTrailingZeros().toPlainString();
		}
		if (v instanceof Double || v instanceof Float) {
			BigDecimal d = new BigDecimal(v.toString());
			return d.signum() == 0 ? "0" : d.stripTrailingZeros().toPlainString();
		}
		if (v instanceof Clob c) {
			return c.getSubString(1, (int) c.length());
		}
		return v.toString();
	}

	/** "Flag: a, b > DivList: c, d > ..." applied to the rows. */
	private static JSONObject tree(String spec, List<Map<String, String>> rows) {
		String[] levelSpecs = spec.split(">");
		String[] keys = new String[levelSpecs.length];
		String[][] cols = new String[levelSpecs.length][];
		for (int i = 0; i < levelSpecs.length; i++) {
			String[] kv = levelSpecs[i].split(":", 2);
			keys[i] = kv[0].strip();
			String[] c = kv[1].split(",");
			for (int j = 0; j < c.length; j++) {
				c[j] = c[j].strip();
			}
			cols[i] = c;
		}
		Node root = new Node(null);
		for (Map<String, String> row : rows) {
			Node parent = root;
			for (int level = 0; level < keys.length; level++) {
				Map<String, String> values = new LinkedHashMap<>();
				boolean allEmpty = true;
				for (String c : cols[level]) {
					String v = row.getOrDefault(c, "");
					values.put(c, v);
					allEmpty &= v.isEmpty();
				}
				if (allEmpty) {
					break;
				}
				parent = parent.children.computeIfAbsent(String.join("\u0001", values.values()), k -> new Node(values));
			}
		}
		return new JSONObject().put(keys[0], root.toJson(keys, 0));
	}

	private static final class Node {
		final Map<String, String> values;
		final Map<String, Node> children = new LinkedHashMap<>();

		Node(Map<String, String> values) {
			this.values = values;
		}

		JSONArray toJson(String[] keys, int level) {
			JSONArray arr = new JSONArray();
			for (Node child : children.values()) {
				JSONObject o = new JSONObject(child.values);
				if (level + 1 < keys.length) {
					o.put(keys[level + 1], child.toJson(keys, level + 1));
				}
				arr.put(o);
			}
			return arr;
		}
	}

	/** Splits a script on ';' outside quotes, comments and $$ blocks; drops empty and comment-only parts. */
	static List<String> split(String text) {
		List<String> out = new ArrayList<>();
		StringBuilder cur = new StringBuilder();
		int i = 0;
		int n = text.length();
		boolean hasCode = false;
		while (i < n) {
			char c = text.charAt(i);
			int end = skip(text, i);
			if (end > i) {
				if (c == '\'' || c == '"' || c == '$') {
					hasCode = true;
				}
				cur.append(text, i, end);
				i = end;
				continue;
			}
			if (c == ';') {
				if (hasCode) {
					out.add(cur.toString());
				}
				cur.setLength(0);
				hasCode = false;
			} else {
				cur.append(c);
				hasCode |= !Character.isWhitespace(c);
			}
			i++;
		}
		if (hasCode) {
			out.add(cur.toString());
		}
		return out;
	}

	/** If a quoted string, a comment or a $$ block starts at i, the index after it; else i. */
	private static int skip(String s, int i) {
		char c = s.charAt(i);
		int n = s.length();
		if (c == '\'' || c == '"') {
			int j = i + 1;
			while (j < n) {
				if (s.charAt(j) == c) {
					if (j + 1 < n && s.charAt(j + 1) == c) {
						j += 2;
						continue;
					}
					return j + 1;
				}
				j++;
			}
			return n;
		}
		if (s.startsWith("--", i)) {
			int j = s.indexOf('\n', i);
			return j < 0 ? n : j;
		}
		if (s.startsWith("/*", i)) {
			int j = s.indexOf("*/", i + 2);
			return j < 0 ? n : j + 2;
		}
		if (s.startsWith("$$", i)) {
			int j = s.indexOf("$$", i + 2);
			return j < 0 ? n : j + 2;
		}
		return i;
	}

	/** Replaces each :name outside quotes and comments by '?' and lists the names in order. */
	static String toJdbc(String sql, List<String> names) {
		StringBuilder out = new StringBuilder();
		int i = 0;
		int n = sql.length();
		while (i < n) {
			int end = skip(sql, i);
			if (end > i) {
				if (!sql.startsWith("--", i)) {
					out.append(sql, i, end);
				}
				i = end;
				continue;
			}
			char c = sql.charAt(i);
			if (c == ':' && i + 1 < n && sql.charAt(i + 1) == ':') {
				out.append("::");
				i += 2;
				continue;
			}
			if (c == ':' && i + 1 < n && (Character.isLetter(sql.charAt(i + 1)) || sql.charAt(i + 1) == '_')) {
				int j = i + 1;
				while (j < n && (Character.isLetterOrDigit(sql.charAt(j)) || sql.charAt(j) == '_')) {
					j++;
				}
				names.add(sql.substring(i + 1, j));
				out.append('?');
				i = j;
				continue;
			}
			out.append(c);
			i++;
		}
		return out.toString();
	}
}
