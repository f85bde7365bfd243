# Packs the resources with R.java's ids into target/app.apk; $1 is the local Maven repository.
set -e
v=14-robolectric-10818077
mkdir -p target/ids/values target/test-classes
awk 'BEGIN{print "<resources>"} / class [a-z]/{t=$5} / = /{n=$4; sub(";", "", $6); if (t == "style") gsub("_", ".", n)
  print "<public type=\"" t "\" name=\"" n "\" id=\"" $6 "\"/>"} END{print "</resources>"}' src/main/java/in/belvator/app/R.java > target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay \
  -I "$1/org/robolectric/android-all/$v/android-all-$v.jar" -F target/app.apk
# Robolectric's androidx.test:monitor is an AAR: its classes go on the test class path.
cd target/test-classes
jar xf "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar
jar xf classes.jar
