package app.action;

import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import app.adapters.PropertyAdapter;
import app.callback.IndexedTextCallback;
import app.click.DialogHelper;
import app.dialogs.AdDialog;
import app.properties.PropertyPageSource;

import com.google.firebase.messaging.FirebaseMessaging;
import com.evmebex.bioot.LoginRegister;
import com.evmebex.bioot.models.AdvertisingModel;
import com.evmebex.bioot.ui.account.AccountFragment;
import com.evmebex.bioot.ui.blocked_by_client.BlockedCompaniesActivity;
import com.evmebex.bioot.ui.home.HomeFragment;
import com.evmebex.bioot.ui.projects_in_city.ProjectsInCityActivity;

import fa.k0_2;

import l1.c0_2;

import ui.sheet.LoadingDialog;

import w5.v;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * One handler for many callback interfaces. kind picks the branch in c and onChanged, and target
 * must be of the type that method or branch casts it to, or a ClassCastException follows.
 */
public final class ActionHandler
    implements Observer,
        x5.b_2.a_2,
        v.c_2,
        v.a_2,
        z9.a_2.a_3,
        k7.f_2,
        k7.d_2,
        IndexedTextCallback,
        ye.c_2.a_2 {

  public final int kind;

  public final Object target;

  public ActionHandler(Object obj, int kind) {
    this.kind = kind;
    this.target = obj;
  }

  @Override
  public Object a() {
    ((v5.o_2) target).i.q();
    return null;
  }

  /**
   * Cancels the scheduled work without interrupting it if it has already started.
   */
  @Override
  public void d(k7.i_2 task) {
    ((ScheduledFuture) target).cancel(false);
  }

  @Override
  public void f(z9.b_2 provider) {
    b9.e_2 deferredProxy = (b9.e_2) target;
    deferredProxy.b.set((y8.a_2) provider.get());
  }

  @Override
  public void onIndexedText(int i, String text) {
    BlockedCompaniesActivity activity = (BlockedCompaniesActivity) target;
    int i2 = BlockedCompaniesActivity.DEFAULT_VALUE;
    Objects.requireNonNull(activity);
    // The loading dialog cannot be dismissed by back or by touching outside, so it stays up while
    // the block status request runs.
    DialogHelper.progressDialog = new LoadingDialog(activity);
    DialogHelper.progressDialog.setCancelable(false);
    DialogHelper.progressDialog.setCanceledOnTouchOutside(false);
    // ColorDrawable(0) gives a transparent window background; -1 and -2 make the width match the
    // parent and the height wrap the content.
    DialogHelper.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    DialogHelper.progressDialog.show();
    DialogHelper.progressDialog.getWindow().setLayout(-1, -2);
    activity.client.removeFromBlackList(text, i).enqueue(new BlockedCompaniesActivity.ResponseCallback(activity));
  }

  /**
   * Only opens a transaction; whoever calls this must mark it successful and end it.
   */
  public Object h() {
    SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) target;
    m5.b_2 encoding = v.u;
    sQLiteDatabase.beginTransaction();
    return null;
  }

  @Override
  public void e(Object object) {
    FirebaseMessaging messaging = (FirebaseMessaging) target;
    k0_2 topicsSubscriber = (k0_2) object;
    // A sync is requested, with no delay, only when both checks pass and none is already flagged.
    // The flag is read under the subscriber's lock.
    if (messaging.g.b() && (topicsSubscriber.h.a() != null)) {
      boolean syncScheduled;
      synchronized (topicsSubscriber) {
        syncScheduled = topicsSubscriber.g;
      }
      if (!syncScheduled) {
        topicsSubscriber.f(0L);
      }
    }
  }

  /**
   * kind 0 posts an encoded request and maps the outcome to a response; any other kind resets
   * dropped-event data. Checked exceptions leave through sneakyThrow.
   */
  @Override
  public Object c(Object object) {
    try {
      switch (kind) {
        case 0:
          {
            n5.c_2 backend = (n5.c_2) target;
            n5.c_2.a_2 request = (n5.c_2.a_2) object;
            Objects.requireNonNull(backend);
            r8.a_2.d("CctTransportBackend", "Making request to: %s", request.a);
            HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
            // 30000 ms gives a 30 s connect timeout. The read timeout comes from the backend.
            httpURLConnection.setConnectTimeout(30000);
            httpURLConnection.setReadTimeout(backend.g);
            httpURLConnection.setDoOutput(true);
            // Redirects are not followed here, so 301, 302 and 307 reach the caller with their
            // Location.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty(
                "User-Agent", String.format("datatransport/%s android/", new Object[]{"3.1.2"}));
            // The body is gzip-compressed below, so this header must stay in step with that.
            httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
            httpURLConnection.setRequestProperty(
                "Content-Type", "application/json");
            httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
            String str = request.c;
            // The API key header is sent only when the request carries a key.
            if (str != null) {
              httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
            }
            try {
              OutputStream outputStream = httpURLConnection.getOutputStream();
              // The gzip stream is closed before the raw stream so its trailer is written. Close
              // failures are attached as suppressed to the first error.
              try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                  u9.d_2 dataEncoder = backend.a_5;
                  o5.j_2 requestBody = request.b;
                  BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                  u9.e_2 encoderConfig = dataEncoder.a;
                  u9.f_2 encoderContext =
                      new u9.f_2(writer, encoderConfig.a, encoderConfig.b, encoderConfig.c, encoderConfig.d);
                  encoderContext.f(requestBody);
                  encoderContext.h();
                  // Flushes the buffered writer so the whole JSON body reaches the gzip stream
                  // before it is closed.
                  encoderContext.b.flush();
                } catch (Throwable th) {
                  try {
                    gZIPOutputStream.close();
                  } catch (Throwable th2) {
                    th.addSuppressed(th2);
                  }
                  throw th;
                }
                gZIPOutputStream.close();
              } catch (Throwable th) {
                try {
                  outputStream.close();
                } catch (Throwable th2) {
                  th.addSuppressed(th2);
                }
                throw th;
              }
              outputStream.close();
            } catch (ConnectException | UnknownHostException e) {
              r8.a_2.i("CctTransportBackend");
              return new n5.c_2.b_2(500, null, 0L);
            } catch (s9.b_2 | IOException e) {
              r8.a_2.i("CctTransportBackend");
              return new n5.c_2.b_2(400, null, 0L);
            }
            int responseCode = httpURLConnection.getResponseCode();
            r8.a_2.i("CctTransportBackend");
            // These header values are read and discarded.
            httpURLConnection.getHeaderField("Content-Type");
            r8.a_2.i("CctTransportBackend");
            httpURLConnection.getHeaderField("Content-Encoding");
            r8.a_2.i("CctTransportBackend");
            if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
              return new n5.c_2.b_2(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
            }
            // Any other non-200 status returns without reading the body, with 0 as the third
            // value.
            if (responseCode != 200) {
              return new n5.c_2.b_2(responseCode, null, 0L);
            }
            InputStream inputStream = httpURLConnection.getInputStream();
            n5.c_2.b_2 response;
            try {
              InputStream responseStream = inputStream;
              // The body is unzipped only when the server marks it gzip; otherwise it is parsed as
              // sent.
              if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                responseStream = new GZIPInputStream(inputStream);
              }
              try {
                response = new n5.c_2.b_2(responseCode, null,
                    ((o5.h_2) o5.n_2.a(new BufferedReader(new InputStreamReader(responseStream)))).a_5);
              } catch (Throwable th) {
                try {
                  responseStream.close();
                } catch (Throwable th2) {
                  th.addSuppressed(th2);
                }
                throw th;
              }
              responseStream.close();
            } catch (Throwable th) {
              try {
                inputStream.close();
              } catch (Throwable th2) {
                th.addSuppressed(th2);
              }
              throw th;
            }
            inputStream.close();
            return response;
          }
        default:
          {
            v eventStore = (v) target;
            SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) object;
            m5.b_2 encoding = v.u;
            Objects.requireNonNull(eventStore);
            // Removes every dropped-event row, then stamps last_metrics_upload_ms with the current
            // reading of q. The number is concatenated straight into the SQL.
            sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
            sQLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.q.a()).execute();
            return null;
          }
      }
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public void onChanged(Object object) {
    switch (kind) {
      // The value is ignored. Both saved preference files are cleared, and finishAffinity closes
      // the task's activities so back cannot return to the account screen.
      case 0:
        AccountFragment accountFragment = (AccountFragment) target;
        Boolean bool = (Boolean) object;
        int i = AccountFragment.DEFAULT_VALUE;
        accountFragment.j0().getSharedPreferences("Token", 0).edit().clear().apply();
        accountFragment.j0().getSharedPreferences("userModel", 0).edit().clear().apply();
        accountFragment.v0(new Intent(accountFragment.p(), LoginRegister.class));
        accountFragment.j0().finishAffinity();
        break;
      case 1:
        HomeFragment homeFragment = (HomeFragment) target;
        AdvertisingModel advertisingModel = (AdvertisingModel) object;
        int i2 = HomeFragment.DEFAULT_VALUE;
        Objects.requireNonNull(homeFragment);
        // A null ad shows nothing. A new ad dialog opens only if no earlier one is still showing.
        if (advertisingModel != null) {
          System.out.println("getPopUpAd------- " + new ia.j_2().h(advertisingModel));
          u3.d_2.q = true;
          Dialog dialog = homeFragment.popupDialog;
          if (dialog == null || !dialog.isShowing()) {
            AdDialog adDialog = new AdDialog(homeFragment.k0(), advertisingModel);
            homeFragment.popupDialog = adDialog;
            adDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            adDialog.show();
            adDialog.getWindow().setLayout(-1, -2);
            break;
          } else {
            return;
          }
        }
        break;
      default:
        ProjectsInCityActivity projectsInCityActivity = (ProjectsInCityActivity) target;
        c0_2 listResult = (c0_2) object;
        int i4 = ProjectsInCityActivity.DEFAULT_VALUE;
        Objects.requireNonNull(projectsInCityActivity);
        System.out.println("cities------ " + new ia.j_2().h(listResult));
        // totalCount -1 means no count has arrived yet, so the shimmer keeps running. A count of 0
        // shows the empty layout.
        if (PropertyPageSource.totalCount > -1) {
          projectsInCityActivity.binding.loadingLayout.shimmer.setVisibility(View.GONE);
          projectsInCityActivity.binding.loadingLayout.shimmer.c();
          if (PropertyPageSource.totalCount == 0) {
            projectsInCityActivity.binding.projectsList.setVisibility(View.GONE);
            ((LinearLayout)projectsInCityActivity.binding.emptyLayout.container).setVisibility(View.VISIBLE);
          } else {
            projectsInCityActivity.binding.projectsList.setVisibility(View.VISIBLE);
            // A new adapter is built for each result.
            PropertyAdapter propertyAdapter = new PropertyAdapter(projectsInCityActivity, projectsInCityActivity.cityHelper, new ProjectsInCityActivity.PropertyClickListener(projectsInCityActivity));
            projectsInCityActivity.adapter = propertyAdapter;
            propertyAdapter.k(listResult);
            projectsInCityActivity.binding.projectsList.setAdapter(projectsInCityActivity.adapter);
          }
        }
        // Reset after every result, so the next one counts as loaded only once totalCount is set
        // again.
        PropertyPageSource.totalCount = -1;
        break;
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
