package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelKt;
import app.lorvarix.common.ServerProvider;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvarix.comics.Graph;
import com.lorvarix.library.data.core.service.staus.ServiceStatus;
import com.lorvarix.server.ApiServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash's service-status check reads the status file from the status host: an inspection is the service unavailable, with its texts. */
@RunWith(RobolectricTestRunner.class)
public class ServiceStatusCollectorTest {

    @Test
    public void inspectionMakesTheServiceUnavailable() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            System.setProperty(ServerProvider.PROPERTY_STATUS_URL, server.url());
            JsonObject status = server.store.data("account").getAsJsonObject("status");
            status.addProperty("status", "inspect");
            status.add("title", JsonParser.parseString("{\"US\":\"Maintenance\",\"KR\":\"Maintenance\",\"JP\":\"Maintenance\"}"));
            UpdateViewModel viewModel = Graph.viewModel(UpdateViewModel.class);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new ServiceStatusCollector(viewModel));

            assertTrue(server.log.toString(), Graph.await(() -> viewModel.getServiceStatusFlow().getValue().getServiceStatus() != null));
            ServiceStatus.Unavailable unavailable = (ServiceStatus.Unavailable) viewModel.getServiceStatusFlow().getValue().getServiceStatus();
            assertEquals("Maintenance", unavailable.getMessage());
        } finally {
            System.clearProperty(ServerProvider.PROPERTY_STATUS_URL);
        }
    }
}
