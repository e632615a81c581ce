#!/usr/bin/env bash
# Run by the build before compiling: puts the classes of the AARs that Maven copied to target/aars
# where javac and the tests find them (the support library's in the app, the rest in the tests),
# then links the app's resources with appcompat's into R and a resource APK with Debian's aapt.
set -eu
cd target
rm -rf aar && mkdir -p aar classes test-classes generated-sources/r
for lib in aars/*.aar; do
	unzip -qo "$lib" classes.jar -d aar
	case "$lib" in
		aars/com.android.support.*) unzip -qo aar/classes.jar -d classes ;;
		*) unzip -qo aar/classes.jar -d test-classes ;;
	esac
done
unzip -qo aars/com.android.support.appcompat-v7-*.aar 'res/*' -d aar/appcompat
aapt package -f -m --auto-add-overlay --extra-packages android.support.v7.appcompat \
	-M ../src/main/AndroidManifest.xml -S ../src/main/res -S aar/appcompat/res \
	-I /usr/share/android-framework-res/framework-res.apk \
	-J generated-sources/r -F resources.ap_
