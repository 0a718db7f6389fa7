/*
 * Builds a new FileStorage on each get call. The storage is rooted at the app's external files
 * directory, or at a subdirectory of it named by the pack name when one is given. The data source,
 * context and storage handle are fetched at once and passed to the constructor. The executor is
 * passed as a LazyValue over its provider, so executorProvider.get is not called here.
 */
package app.oblanex;

import android.content.Context;

import inject.InstanceProvider;
import inject.LazyValue;
import inject.Providers;

import java.io.File;
import java.util.concurrent.Executor;

public final class FileStorageFactory implements InstanceProvider {
  public final InstanceProvider<String> packNameProvider;

  public final InstanceProvider<DataSource> pathProvider;

  public final InstanceProvider<StateMapHolder> stateProvider;

  public final InstanceProvider<Context> contextProvider;

  public final InstanceProvider<StorageHandle> storageProvider;

  public final InstanceProvider<Executor> executorProvider;

  public FileStorageFactory(
      InstanceProvider<String> packNameProvider,
      InstanceProvider<DataSource> pathProvider,
      InstanceProvider<StateMapHolder> stateProvider,
      InstanceProvider<Context> contextProvider,
      InstanceProvider<StorageHandle> storageProvider,
      InstanceProvider<Executor> executorProvider) {
    this.packNameProvider = packNameProvider;
    this.pathProvider = pathProvider;
    this.stateProvider = stateProvider;
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    String packName = packNameProvider.get();
    DataSource path = pathProvider.get();
    StateMapHolder state = stateProvider.get();
    // The cast requires the supplied provider to be a ContextProvider, as AssetPackComponent
    // passes in; any other type throws ClassCastException.
    Context context = ((ContextProvider) contextProvider).get();
    StorageHandle storage = storageProvider.get();
    LazyValue executor = Providers.lazy(executorProvider);
    // Reading the static field initializes FileStorage before it is constructed.
    Object sharedState = FileStorage.SHARED_STATE;
    File file;
    // For example, a pack name of "base" gives <external files dir>/base. Without a pack name, the
    // external files directory itself is used. If getExternalFilesDir returns null, new File(null,
    // name) resolves to the relative path name.
    if (packName != null) {
      File externalFilesDir = context.getExternalFilesDir(null);
      file = new File(externalFilesDir, packName);
    } else {
      file = context.getExternalFilesDir(null);
    }
    return new FileStorage(file, path, context, storage, executor);
  }
}
