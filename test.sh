#!/bin/bash
# Builds the app and runs all tests, with the ERP stand-in running on 127.0.0.1 for their length.
cd "$(dirname "$0")"
bash stubs/erp/erp.sh start || exit 1
mvn -B -ntp test "$@"; rc=$?
bash stubs/erp/erp.sh stop
exit $rc
