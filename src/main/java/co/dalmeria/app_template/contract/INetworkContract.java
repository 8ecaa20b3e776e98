/*
 * Declares one repository getter returning the Network synchronously, the same signature
 * IApiContract.IRepository offers.
 */
package co.dalmeria.app_template.contract;

import co.dalmeria.app_template.contract.base.IBaseRepository;
import co.dalmeria.app_template.model.entity.Network;

public interface INetworkContract {

    interface IRepository extends IBaseRepository {
        Network getNetwork();
    }
}
