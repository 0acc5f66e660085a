#!/usr/bin/env bash
# Starts and stops the stand-in for the ERP mobile server that the PDA app logs in to (HTTP + MQTT broker +
# in-memory database, one Java process on 127.0.0.1).
#   stubs/erp/erp.sh start   build if needed, start in the background, wait until it answers
#   stubs/erp/erp.sh stop    stop it
# Settings: ERP_HTTP_PORT (default 18080), ERP_MQTT_PORT (default 18830).
# Files: target/erp.pid (its pid), target/erp.log (its log), target/build.log (the last build).
set -euo pipefail

DIR="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
TARGET="$DIR/target"
PIDFILE="$TARGET/erp.pid"
LOG="$TARGET/erp.log"
JAR="$TARGET/erp-stand-in-1.jar"
export ERP_HTTP_PORT="${ERP_HTTP_PORT:-18080}"
export ERP_MQTT_PORT="${ERP_MQTT_PORT:-18830}"
CHECK_URL="http://127.0.0.1:$ERP_HTTP_PORT/Intro/GetIcubeMobileProtocolCheck?companyId=1000&appType=02"

running() {
	[ -f "$PIDFILE" ] && kill -0 "$(cat "$PIDFILE")" 2>/dev/null
}

build() {
	if [ ! -f "$JAR" ] || [ ! -f "$TARGET/classpath.txt" ] \
		|| [ -n "$(find "$DIR/src" "$DIR/pom.xml" -newer "$JAR" -print -quit)" ]; then
		mkdir -p "$TARGET"
		if ! mvn -B -q -f "$DIR/pom.xml" -DskipTests package >"$TARGET/build.log" 2>&1; then
			echo "ERP stand-in build failed ($TARGET/build.log):" >&2
			cat "$TARGET/build.log" >&2
			return 1
		fi
	fi
}

start() {
	if running; then
		echo "ERP stand-in already running (pid $(cat "$PIDFILE"))"
		return 0
	fi
	build
	mkdir -p "$TARGET"
	nohup java -Xmx512m -Djava.awt.headless=true -cp "$JAR:$(cat "$TARGET/classpath.txt")" erpstub.ErpServer "$DIR" >"$LOG" 2>&1 </dev/null &
	echo $! >"$PIDFILE"
	local i
	for i in $(seq 1 120); do
		if ! running; then
			echo "ERP stand-in exited; its log ($LOG):" >&2
			tail -n 30 "$LOG" >&2
			rm -f "$PIDFILE"
			return 1
		fi
		if curl -sf -o /dev/null "$CHECK_URL"; then
			echo "ERP stand-in up: http://127.0.0.1:$ERP_HTTP_PORT, mqtt 127.0.0.1:$ERP_MQTT_PORT (pid $(cat "$PIDFILE"))"
			return 0
		fi
		sleep 0.5
	done
	echo "ERP stand-in did not answer within 60 s; its log ($LOG):" >&2
	tail -n 30 "$LOG" >&2
	stop
	return 1
}

stop() {
	if [ -f "$PIDFILE" ]; then
		local pid i
		pid="$(cat "$PIDFILE")"
		if kill -0 "$pid" 2>/dev/null; then
			kill "$pid"
			for i in $(seq 1 40); do
				kill -0 "$pid" 2>/dev/null || break
				sleep 0.25
			done
			kill -0 "$pid" 2>/dev/null && kill -9 "$pid"
		fi
		rm -f "$PIDFILE"
	fi
	return 0
}

case "${1:-}" in
	start) start ;;
	stop) stop ;;
	*) echo "usage: $0 start|stop" >&2; exit 2 ;;
esac
