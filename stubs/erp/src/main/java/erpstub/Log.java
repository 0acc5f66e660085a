package erpstub;

// Part of the stand-in for the ERP mobile server that the PDA app talks to: one-line log entries on standard
// output (erp.sh sends them to target/erp.log).

import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.LocalTime;

final class Log {
	private Log() {
	}

	static synchronized void info(String msg) {
		System.out.println(LocalTime.now() + " " + msg);
		System.out.flush();
	}

	static void error(String msg, Throwable t) {
		StringWriter sw = new StringWriter();
		t.printStackTrace(new PrintWriter(sw));
		info(msg + "\n" + sw);
	}
}
