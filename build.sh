#!/bin/sh
set -e
mvn -q dependency:copy-dependencies
cd target
awk '/class/ { t = $5 } / int / { printf "com.sellerex.books3517:%s/%s = 0x%x\n", t, $4, $6 }' \
    ../src/main/java/com/sellerex/books3517/R.java > ids.txt
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -o app.ap_ --manifest ../src/main/AndroidManifest.xml --stable-ids ids.txt \
    -I dependency/android-all-*.jar res.zip
unzip -oq dependency/monitor-*.aar classes.jar
unzip -oq classes.jar -d test-classes
cd ..
mvn test
