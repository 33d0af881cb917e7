/*
 * Collects device, SDK and locale details once at construction, then serializes them into the JSON
 * body that toJson returns. The constructor fills the final fields from Context, Build, system
 * properties and DeviceUtil. The public mutable fields (profile data, acceptance data, app list,
 * extension) are set by callers afterwards. Each group of them only reaches the JSON when its gate
 * flag is true or its value is non-null, so callers must set those fields before calling toJson.
 */
package io.privonor.core.net;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.privonor.sdk.Playtime;
import io.privonor.sdk.PlaytimeExtensions;
import io.privonor.sdk.internal.DeviceUtil;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoPayload extends BaseEntity {
	/**
	 * Stored as passed and sent under the "DeviceID" key, not "DeviceIDHash".
	 */
	public String ans;
	public final String externalUserId;
	public final boolean includeApps;
	public final String deviceType;
	public final String sdkHash;
	public final String appId;
	public final String country;
	public final String productName;
	public final String deviceIdHash;
	public final String platform;
	public final boolean isRooted;
	public final String localeCode;
	public final String deviceName;
	public final String osVersion;
	public final int sdkVersion;
	public final String sdkVersionName;
	public final int apiLevel;
	public final boolean usageAllowed;
	/**
	 * gender and dayOfBirth are serialized only when hasProvidedData is true.
	 */
	public String gender;
	public String dayOfBirth;
	public boolean hasProvidedData = false;
	public boolean hasAcceptance = false;
	/**
	 * acceptedDate, acceptanceVersion, accepted, apps and fullAppList are serialized only when
	 * hasAcceptance is true.
	 */
	public String acceptedDate;
	public int acceptanceVersion;
	public boolean accepted;
	public String apps;
	public boolean fullAppList;
	/**
	 * When non-null, its own toJson output is nested under "Extension".
	 */
	public PlaytimeExtensions extension = null;

	public DeviceInfoPayload(
			@NonNull Context context,
			@NonNull String sdkHash,
			@NonNull String displayResolution,
			@NonNull String deviceIdHash,
			@NonNull String ans,
			@Nullable String externalUserId,
			boolean includeAppsList) {
		super(0);
		this.sdkHash = sdkHash;
		this.sdkVersion = Playtime.getVersion();
		this.sdkVersionName = Playtime.getVersionName();

		this.appId = context.getPackageName();
		this.productName = android.os.Build.PRODUCT;

		this.deviceName = android.os.Build.DEVICE;
		this.isRooted = DeviceUtil.isRooted();
		this.osVersion = System.getProperty("os.version");
		this.apiLevel = Build.VERSION.SDK_INT;
		this.deviceType = DeviceUtil.getDeviceType(context);
		this.displayResolution = displayResolution;

		// A result of exactly "unknown" falls back to DeviceUtil.getFallbackCountry. Any other
		// value, including an empty one, is kept as is.
		String libCountry = DeviceUtil.getCountry(context);
		if ("unknown".equals(libCountry)) {
			this.country = DeviceUtil.getFallbackCountry(context);
		} else {
			this.country = libCountry;
		}
		this.localeCode = Locale.getDefault().toString();

		this.platform = "android";

		this.deviceIdHash = deviceIdHash;
		this.usageAllowed = DeviceUtil.isUsageAllowed(context);

		this.ans = ans;
		// An empty string is stored as null. Android's JSONObject.put removes the key for a null
		// value, so "ExternalUserID" is left out of the JSON.
		this.externalUserId = StringHelper.isNullOrEmpty(externalUserId) ? null : externalUserId;
		this.includeApps = includeAppsList;
	}

	/**
	 * @return A JsonObject with all class members that represent the instance
	 * @throws JSONException An exception in case there is some error preparing the JSON
	 */
	@NonNull
	public final JSONObject toJson() throws JSONException {
		JSONObject src = new JSONObject();
		src.put("SDKHash", this.sdkHash);
		src.put("SDKVersion", this.sdkVersion);
		src.put("SDKVersionName", this.sdkVersionName);
		src.put("AppID", this.appId);
		src.put("ProductName", this.productName);
		src.put("DeviceName", this.deviceName);
		src.put("IsRooted", this.isRooted);
		src.put("OsVersion", this.osVersion);
		src.put("ApiLevel", this.apiLevel);
		src.put("DeviceType", this.deviceType);
		src.put("DisplayResolution", this.displayResolution);
		src.put("Country", this.country);
		src.put("LocaleCode", this.localeCode);
		src.put("Platform", this.platform);
		src.put("DeviceIDHash", this.deviceIdHash);
		src.put("UsageAllowed", usageAllowed);
		src.put("DeviceID", this.ans);
		src.put("ExternalUserID", this.externalUserId);
		// The timezone is read at serialization time, not at construction, so two toJson calls can
		// differ.
		src.put("Timezone", DeviceUtil.getTimezone());
		// The locale is read again here, so "Language" reflects the locale at serialization time
		// while "LocaleCode" holds the one captured in the constructor.
		Locale locale = Locale.getDefault();
		String language = locale.getLanguage();
		if (language != null) {
			switch (language) {
				case "de":
				case "en":
				case "es":
				case "fr":
				case "in":
				case "it":
				case "ja":
				case "ko":
				case "pl":
				case "pt":
				case "tr":
					break;
				// Any language outside the listed codes is reported as "en". For example, "zh"
				// becomes "en" while "fr" is sent unchanged.
				default:
					language = "en";
			}
		} else {
			language = "en";
		}
		src.put("Language", language);

		if (hasProvidedData) {
			src.put("ProvidedGender", this.gender);
			src.put("ProvidedDayOfBirth", this.dayOfBirth);
		}
		if (hasAcceptance) {
			src.put("AcceptanceDate", this.acceptedDate);
			src.put("AcceptanceVersion", acceptanceVersion);
			src.put("Accepted", this.accepted);
			// Apps are included only when the constructor's includeAppsList was true and the
			// string is non-empty. FullAppList is still written either way.
			if (includeApps && !StringHelper.isNullOrEmpty(apps)) {
				src.put("Apps", apps);
			}
			src.put("FullAppList", fullAppList);
		}

		if (extension != null) {
			src.put("Extension", this.extension.toJson());
		}

		return src;
	}

	/**
	 * Assigned in the constructor even though it is declared here, and sent as
	 * "DisplayResolution".
	 */
	@NonNull
	public final String displayResolution;
}
