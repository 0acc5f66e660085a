#!/bin/bash
# Starts the program: the ERP stand-in on 127.0.0.1, then the manifest's launcher activity under Robolectric (its
# host), which prints what the login screen shows.
cd "$(dirname "$0")"
bash stubs/erp/erp.sh start || exit 1
mvn -B -ntp -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false \
  -Dsurefire.printSummary=false -DtestOutputToFile=false; rc=$?
bash stubs/erp/erp.sh stop
exit $rc
