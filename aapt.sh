# Puts the AARs' classes into target/classes and links the app's and the AARs' resources into target/app.ap_
set -e
cd target
mkdir -p classes gen
res=
for aar in aar/*.aar; do
	dir=${aar%.aar}
	unzip -qo $aar -d $dir
	unzip -qo $dir/classes.jar -d classes
	[ -d $dir/res ] && res="$res -S $dir/res"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
	-I /usr/share/android-framework-res/framework-res.apk -F app.ap_ -J gen --custom-package androidx.appcompat \
	--extra-packages androidx.core:androidx.appcompat.resources:androidx.swiperefreshlayout
javac -d classes $(find gen -name '*.java')
